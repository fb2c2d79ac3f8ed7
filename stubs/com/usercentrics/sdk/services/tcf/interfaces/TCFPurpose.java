// Stands in for the consent SDK's TCF purpose (id, consent, legitimate-interest consent).
package com.usercentrics.sdk.services.tcf.interfaces;

public final class TCFPurpose {
    public final int c;
    public final Boolean e;
    public final Boolean g_3;

    public TCFPurpose(int id, Boolean consent, Boolean legitimateInterestConsent) {
        this.c = id;
        this.e = consent;
        this.g_3 = legitimateInterestConsent;
    }
}
