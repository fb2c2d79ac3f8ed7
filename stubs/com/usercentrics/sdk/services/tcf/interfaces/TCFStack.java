// Stands in for the consent SDK's TCF stack (id, purpose ids, special feature ids).
package com.usercentrics.sdk.services.tcf.interfaces;

import java.util.List;

public final class TCFStack {
    public final int c;
    public final List<Integer> d;
    public final List<Integer> e;

    public TCFStack(int id, List<Integer> purposeIds, List<Integer> specialFeatureIds) {
        this.c = id;
        this.d = purposeIds;
        this.e = specialFeatureIds;
    }
}
