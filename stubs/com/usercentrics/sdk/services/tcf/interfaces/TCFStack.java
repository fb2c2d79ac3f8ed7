// Stands in for the consent SDK's TCF stack (id, purpose ids, special feature ids).
package com.usercentrics.sdk.services.tcf.interfaces;

import java.util.List;

public final class TCFStack {
    public final int id;
    public final List<Integer> purposeIds;
    public final List<Integer> specialFeatureIds;

    public TCFStack(int id, List<Integer> purposeIds, List<Integer> specialFeatureIds) {
        this.id = id;
        this.purposeIds = purposeIds;
        this.specialFeatureIds = specialFeatureIds;
    }
}
