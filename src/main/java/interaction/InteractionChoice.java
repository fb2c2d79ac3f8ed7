/*
 * Enumerates the four ways a user can answer the consent banner.
 */
package interaction;

/**
 * How the user answered the banner; ordinals are mapped in consent.ui.SwitchMapHolder.
 */
public enum InteractionChoice {
    ACCEPT_ALL,
    DENY_ALL,
    GRANULAR,
    NO_INTERACTION
}
