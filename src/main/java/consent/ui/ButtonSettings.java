/*
 * Style overrides for one banner button: its type plus an optional font, text size, colors, corner
 * radius and all-caps flag. Every field except type is a boxed value that may be null, meaning not
 * set. equals treats two nulls as equal and hashCode counts a null as 0.
 */
package consent.ui;

import android.graphics.Typeface;

public final class ButtonSettings {

    public final Integer backgroundColor;
    public final Integer cornerRadius;
    public final Typeface font;
    public final Boolean isAllCaps;
    public final Integer textColor;
    public final Float textSizeInSp;
    public final ButtonType type;

    /**
     * Callers must pass the arguments in this order: type, font, size, text color, background
     * color, radius, all-caps. This order is the same one equals and hashCode use.
     */
    public ButtonSettings(ButtonType buttonType, Typeface typeface, Float textSizeInSp, Integer textColor, Integer backgroundColor, Integer cornerRadius, Boolean isAllCaps) {
        this.type = buttonType;
        this.font = typeface;
        this.textSizeInSp = textSizeInSp;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.cornerRadius = cornerRadius;
        this.isAllCaps = isAllCaps;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ButtonSettings)) {
            return false;
        }
        ButtonSettings buttonSettings = (ButtonSettings) other;
        // Type is compared by reference, which for enum constants is identity equality.
        if (this.type != buttonSettings.type) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.font, buttonSettings.font)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.textSizeInSp, buttonSettings.textSizeInSp)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.textColor, buttonSettings.textColor)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.backgroundColor, buttonSettings.backgroundColor)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cornerRadius, buttonSettings.cornerRadius)) {
            return false;
        }

        return kotlin.jvm.internal.Intrinsics.areEqual(this.isAllCaps, buttonSettings.isAllCaps);
    }

    @Override
    public final int hashCode() {
        // Folds the seven fields with multiplier 31 in constructor order. When every optional
        // field is null, the result is type.hashCode() times 31 to the sixth power, wrapped to
        // int. Because an enum's hashCode is its identity hash, this value can differ between
        // runs.
        int hashCode = this.type.hashCode() * 31;
        Typeface typeface = this.font;
        int i = 0;
        int hashCode2 = (hashCode + (typeface == null ? 0 : typeface.hashCode())) * 31;
        Float f = this.textSizeInSp;
        int hashCode3 = (hashCode2 + (f == null ? 0 : f.hashCode())) * 31;
        Integer num = this.textColor;
        int hashCode4 = (hashCode3 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.backgroundColor;
        int hashCode5 = (hashCode4 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.cornerRadius;
        int hashCode6 = (hashCode5 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Boolean bool = this.isAllCaps;
        if (bool != null) {
            i = bool.hashCode();
        }
        return (hashCode6 + i);
    }

    @Override
    public final String toString() {
        return "ButtonSettings(type=" + this.type + ", font=" + this.font + ", textSizeInSp=" + this.textSizeInSp + ", textColor=" + this.textColor + ", backgroundColor=" + this.backgroundColor + ", cornerRadius=" + this.cornerRadius + ", isAllCaps=" + this.isAllCaps + ")";
    }
}
