// Stands in for the consent SDK's TCF special feature (id, consent).
package com.usercentrics.sdk.services.tcf.interfaces;

public final class TCFSpecialFeature {
    public final int c;
    public final Boolean e;

    public TCFSpecialFeature(int id, Boolean consent) {
        this.c = id;
        this.e = consent;
    }
}
