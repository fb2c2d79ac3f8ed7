// Stands in for the consent SDK's mediation result.
package com.usercentrics.sdk.mediation.data;

import java.util.List;

public final class MediationResultPayload {
    public final List applied;

    public MediationResultPayload(List applied) {
        this.applied = applied;
    }
}
