/*
 * Immutable, resolved button style. The colors are always concrete ints, while corner radius, font
 * and text size are null when the button settings set none. Companion gives access to the factory
 * that builds these.
 */
package buttons;

import android.graphics.Typeface;

/**
 * A button ready to show: its type and resolved style.
 */
public final class ButtonModel {
    public static final ButtonModelFactory Companion = new ButtonModelFactory();
    public final ButtonType type;
    public final int backgroundColor;
    public final int textColor;
    /**
     * Boxed so that null can mean no radius was set.
     */
    public final Integer cornerRadius;
    public final Typeface font;
    public final Float textSizeInSp;
    /**
     * Primitive: the factory turns an unset value into false.
     */
    public final boolean isAllCaps;

    public ButtonModel(ButtonType type, int backgroundColor, int textColor, Integer cornerRadius, Typeface font, Float textSizeInSp, boolean isAllCaps) {
        this.type = type;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.cornerRadius = cornerRadius;
        this.font = font;
        this.textSizeInSp = textSizeInSp;
        this.isAllCaps = isAllCaps;
    }
}
