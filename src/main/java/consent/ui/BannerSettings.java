/*
 * Bundles the general, first-layer and second-layer style settings with a variant name into one
 * banner configuration. Any of the four fields may be null: equals compares them with the
 * null-safe areEqual, and hashCode counts a null field as 0. Every field is final, so two
 * instances can be compared to see whether they carry the same configuration.
 */
package consent.ui;

public final class BannerSettings {

    public final FirstLayerStyleSettings firstLayerStyleSettings;
    public final GeneralStyleSettings generalStyleSettings;
    public final SecondLayerStyleSettings secondLayerStyleSettings;
    public final String variantName;

    /**
     * Parameter order is general, first layer, second layer, variant, which differs from the field
     * declaration order above.
     */
    public BannerSettings(GeneralStyleSettings generalStyleSettings, FirstLayerStyleSettings firstLayerStyleSettings, SecondLayerStyleSettings secondLayerStyleSettings, String variantName) {
        this.generalStyleSettings = generalStyleSettings;
        this.firstLayerStyleSettings = firstLayerStyleSettings;
        this.secondLayerStyleSettings = secondLayerStyleSettings;
        this.variantName = variantName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BannerSettings)) {
            return false;
        }
        BannerSettings bannerSettings = (BannerSettings) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(generalStyleSettings, bannerSettings.generalStyleSettings)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(firstLayerStyleSettings, bannerSettings.firstLayerStyleSettings)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(secondLayerStyleSettings, bannerSettings.secondLayerStyleSettings)) {
            return false;
        }

        return kotlin.jvm.internal.Intrinsics.areEqual(this.variantName, bannerSettings.variantName);
    }

    @Override
    public final int hashCode() {
        GeneralStyleSettings generalStyleSettings = this.generalStyleSettings;
        // Uses a standard 31-multiplier fold in the order general, first, second, variant. With
        // every field null, each step adds 0 and the result is 0.
        int hashCode = (generalStyleSettings == null ? 0 : generalStyleSettings.hashCode()) * 31;
        FirstLayerStyleSettings firstLayerStyleSettings = this.firstLayerStyleSettings;
        int hashCode2 = (hashCode + (firstLayerStyleSettings == null ? 0 : firstLayerStyleSettings.hashCode())) * 31;
        SecondLayerStyleSettings secondLayerStyleSettings = this.secondLayerStyleSettings;
        int hashCode3 = (hashCode2 + (secondLayerStyleSettings == null ? 0 : secondLayerStyleSettings.hashCode())) * 31;
        String variantName = this.variantName;
        return hashCode3 + (variantName != null ? variantName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BannerSettings(generalStyleSettings=" + this.generalStyleSettings + ", firstLayerStyleSettings=" + this.firstLayerStyleSettings + ", secondLayerStyleSettings=" + this.secondLayerStyleSettings + ", variantName=" + this.variantName + ")";
    }
}
