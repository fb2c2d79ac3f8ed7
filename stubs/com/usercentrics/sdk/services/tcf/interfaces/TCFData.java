// Stands in for the consent SDK's TCF data (purposes, special features, stacks).
package com.usercentrics.sdk.services.tcf.interfaces;

import java.util.List;

public final class TCFData {
    public final List<TCFPurpose> purposes;
    public final List<TCFSpecialFeature> specialFeatures;
    public final List<TCFStack> stacks;

    public TCFData(List<TCFPurpose> purposes, List<TCFSpecialFeature> specialFeatures, List<TCFStack> stacks) {
        this.purposes = purposes;
        this.specialFeatures = specialFeatures;
        this.stacks = stacks;
    }
}
