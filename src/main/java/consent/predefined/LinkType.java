/*
 * The link targets that each PredefinedItem carries.
 */
package consent.predefined;

/**
 * What a first-layer link opens.
 */
public enum LinkType {
    URL,
    MANAGE_SETTINGS,
    VENDOR_LIST
}
