/*
 * Immutable bundle of visual settings for the predefined UI: a primary shaded colour, five button
 * styles (accept, deny, save, link and toggle), font data, several colour strings and an overlay
 * opacity. Every value is fixed at construction.
 */
package consent.predefined;

import com.usercentrics.sdk.ui.color.UsercentricsShadedColor;

import consent.ui.BannerFont;

public final class PredefinedUIStyle {

    public static final PredefinedUIStyleCompanion Companion = new PredefinedUIStyleCompanion();
    public final ButtonStyle acceptButtonStyle;
    public final String baseOverlayColor;
    public final String borderColor;
    public final ButtonStyle denyButtonStyle;
    public final BannerFont font;
    /**
     * Stored separately from the font object and not null-checked, so either one can be set
     * without the other.
     */
    public final String fontFamily;
    public final String layerBackgroundSecondaryColor;
    public final ButtonStyle linkStyle;
    /**
     * Stored exactly as passed, since the constructor applies no range limit to the opacity.
     */
    public final double overlayOpacity;
    public final UsercentricsShadedColor primaryColor;
    public final ButtonStyle saveButtonStyle;
    public final String shadowColor;
    public final String tabsBorderColor;
    public final ButtonStyle toggleStyle;

    public PredefinedUIStyle(UsercentricsShadedColor primaryColor, ButtonStyle acceptButtonStyle, ButtonStyle denyButtonStyle, ButtonStyle saveButtonStyle, ButtonStyle linkStyle, ButtonStyle toggleStyle, BannerFont font, String fontFamily, String layerBackgroundSecondaryColor, String borderColor, String shadowColor, String baseOverlayColor, double overlayOpacity, String tabsBorderColor) {
        // Only these three colour strings are required; the primary colour, all button styles,
        // font, font family, border, shadow and other remaining arguments may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layerBackgroundSecondaryColor, "layerBackgroundSecondaryColor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseOverlayColor, "baseOverlayColor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tabsBorderColor, "tabsBorderColor");
        // Each argument goes straight into its same-named field, so the constructor's parameter
        // order matches the field meanings one for one.
        this.primaryColor = primaryColor;
        this.acceptButtonStyle = acceptButtonStyle;
        this.denyButtonStyle = denyButtonStyle;
        this.saveButtonStyle = saveButtonStyle;
        this.linkStyle = linkStyle;
        this.toggleStyle = toggleStyle;
        this.font = font;
        this.fontFamily = fontFamily;
        this.layerBackgroundSecondaryColor = layerBackgroundSecondaryColor;
        this.borderColor = borderColor;
        this.shadowColor = shadowColor;
        this.baseOverlayColor = baseOverlayColor;
        this.overlayOpacity = overlayOpacity;
        this.tabsBorderColor = tabsBorderColor;
    }

}
