/*
 * Immutable holder of four color ints, stored exactly as passed; it computes nothing and chooses
 * no fallback itself.
 */
package theme;

/**
 * The theme colors buttons fall back on: primary (and the text on it) for accept and deny, neutral
 * (and text) for the others.
 */
public final class ColorPalette {
    public final int primary;
    public final int onPrimary;
    public final int neutral;
    public final int text;

    public ColorPalette(int primary, int onPrimary, int neutral, int text) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.neutral = neutral;
        this.text = text;
    }
}
