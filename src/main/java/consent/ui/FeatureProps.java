/*
 * Immutable row value compared by both fields, so equal rows match in lists and sets.
 */
package consent.ui;

import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature;

/**
 * Value type for a TCF special feature row: the consent switch and the feature.
 */
public final class FeatureProps {
    public final boolean checked;
    public final TCFSpecialFeature specialFeature;

    public FeatureProps(boolean checked, TCFSpecialFeature specialFeature) {
        this.checked = checked;
        this.specialFeature = specialFeature;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeatureProps)) {
            return false;
        }
        FeatureProps props = (FeatureProps) other;
        // specialFeature must be non-null: equals tolerates null through areEqual, but hashCode
        // dereferences it.
        return this.checked == props.checked && kotlin.jvm.internal.Intrinsics.areEqual(this.specialFeature, props.specialFeature);
    }

    @Override
    public final int hashCode() {
        // Gives checked*31 + feature hash; checked true contributes 1231*31 = 38161.
        return Boolean.hashCode(this.checked) * 31 + this.specialFeature.hashCode();
    }

    @Override
    public final String toString() {
        return "FeatureProps(checked=" + this.checked + ", specialFeature=" + this.specialFeature + ')';
    }
}
