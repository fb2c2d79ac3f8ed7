/*
 * Style settings for the first banner layer: layout, header image, title, message, button grid,
 * and optional colors, corner radius and overlay color. Any of the eight fields may be null.
 * equals compares them in constructor order with the null-safe areEqual, and hashCode folds them
 * in the same order, counting a null as 0.
 */
package consent.ui;

import consent.layout.BannerLayout;

public final class FirstLayerStyleSettings {

    public final Integer backgroundColor;
    public final Grid buttonLayout;
    public final Integer cornerRadius;
    public final HeaderImage headerImage;
    public final BannerLayout layout;
    public final MessageSettings message;
    public final Integer overlayColor;
    public final TextSettings title;

    /**
     * Parameters arrive in the same order equals and hashCode read them: layout, header image,
     * title, message, grid, then the three Integer values.
     */
    public FirstLayerStyleSettings(BannerLayout bannerLayout, HeaderImage headerImage, TextSettings textSettings, MessageSettings messageSettings, Grid grid, Integer backgroundColor, Integer cornerRadius, Integer overlayColor) {
        this.layout = bannerLayout;
        this.headerImage = headerImage;
        this.title = textSettings;
        this.message = messageSettings;
        this.buttonLayout = grid;
        this.backgroundColor = backgroundColor;
        this.cornerRadius = cornerRadius;
        this.overlayColor = overlayColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirstLayerStyleSettings)) {
            return false;
        }
        FirstLayerStyleSettings firstLayerStyleSettings = (FirstLayerStyleSettings) obj;
        // The chain stops at the first pair that differs, so later fields are not compared.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.layout, firstLayerStyleSettings.layout) && kotlin.jvm.internal.Intrinsics.areEqual(this.headerImage, firstLayerStyleSettings.headerImage) && kotlin.jvm.internal.Intrinsics.areEqual(this.title, firstLayerStyleSettings.title) && kotlin.jvm.internal.Intrinsics.areEqual(this.message, firstLayerStyleSettings.message) && kotlin.jvm.internal.Intrinsics.areEqual(this.buttonLayout, firstLayerStyleSettings.buttonLayout) && kotlin.jvm.internal.Intrinsics.areEqual(this.backgroundColor, firstLayerStyleSettings.backgroundColor) && kotlin.jvm.internal.Intrinsics.areEqual(this.cornerRadius, firstLayerStyleSettings.cornerRadius) && kotlin.jvm.internal.Intrinsics.areEqual(this.overlayColor, firstLayerStyleSettings.overlayColor);
    }

    @Override
    public final int hashCode() {
        // Folds the eight fields with multiplier 31. With all of them null, every step adds 0 and
        // the result is 0. Setting only overlayColor gives exactly its Integer hash, because it is
        // added last without a multiply.
        BannerLayout bannerLayout = this.layout;
        int hashCode0 = (bannerLayout == null ? 0 : bannerLayout.hashCode()) * 31;
        HeaderImage headerImage2 = this.headerImage;
        int hashCode1 = (hashCode0 + (headerImage2 == null ? 0 : headerImage2.hashCode())) * 31;
        TextSettings textSettings = this.title;
        int hashCode = (hashCode1 + (textSettings == null ? 0 : textSettings.hashCode())) * 31;
        MessageSettings messageSettings = this.message;
        int i = 0;
        int hashCode2 = (hashCode + (messageSettings == null ? 0 : messageSettings.hashCode())) * 31;
        Grid grid = this.buttonLayout;
        // Reads the grid's buttons list hash directly; this is the same number Grid.hashCode
        // returns, so equal grids hash equally.
        int hashCode3 = (hashCode2 + (grid == null ? 0 : grid.buttons.hashCode())) * 31;
        Integer num = this.backgroundColor;
        int hashCode4 = (hashCode3 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.cornerRadius;
        int hashCode5 = (hashCode4 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.overlayColor;
        if (num3 != null) {
            i = num3.hashCode();
        }
        return (hashCode5 + i);
    }

    @Override
    public final String toString() {
        return "FirstLayerStyleSettings(layout=" + this.layout + ", headerImage=" + this.headerImage + ", title=" + this.title + ", message=" + this.message + ", buttonLayout=" + this.buttonLayout + ", backgroundColor=" + this.backgroundColor + ", cornerRadius=" + this.cornerRadius + ", overlayColor=" + this.overlayColor + ")";
    }
}
