// Stands in for the consent SDK's TCF data (purposes, special features, stacks).
package com.usercentrics.sdk.services.tcf.interfaces;

import java.util.List;

public final class TCFData {
    public final List<TCFPurpose> b;
    public final List<TCFSpecialFeature> c;
    public final List<TCFStack> e;

    public TCFData(List<TCFPurpose> purposes, List<TCFSpecialFeature> specialFeatures, List<TCFStack> stacks) {
        this.b = purposes;
        this.c = specialFeatures;
        this.e = stacks;
    }
}
