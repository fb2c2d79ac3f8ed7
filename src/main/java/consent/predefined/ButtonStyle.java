/*
 * Immutable holder for one button's look: a border width plus background and text colour strings,
 * all set once at construction.
 */
package consent.predefined;

public final class ButtonStyle {
    public final String backgroundColor;
    public final int borderWidth;

    public final String textColor;

    public ButtonStyle(int borderWidth, String backgroundColor, String textColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.borderWidth = borderWidth;
    }
}
