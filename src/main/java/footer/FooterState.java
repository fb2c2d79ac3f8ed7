/*
 * Mutable flag that starts false and is read and written directly.
 */
package footer;

/**
 * Whether the footer is shown as active.
 */
public final class FooterState {
    public boolean active;
}
