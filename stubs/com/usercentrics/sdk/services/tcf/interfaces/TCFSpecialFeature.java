// Stands in for the consent SDK's TCF special feature (id, consent).
package com.usercentrics.sdk.services.tcf.interfaces;

public final class TCFSpecialFeature {
    public final int id;
    public final Boolean consent;

    public TCFSpecialFeature(int id, Boolean consent) {
        this.id = id;
        this.consent = consent;
    }
}
