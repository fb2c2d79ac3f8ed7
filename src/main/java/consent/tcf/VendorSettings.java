/*
 * Empty marker type; getVendorsForPurposes takes it but never reads it.
 */
package consent.tcf;

public final class VendorSettings {
}
