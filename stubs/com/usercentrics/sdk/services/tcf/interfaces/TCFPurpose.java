// Stands in for the consent SDK's TCF purpose (id, consent, legitimate-interest consent).
package com.usercentrics.sdk.services.tcf.interfaces;

public final class TCFPurpose {
    public final int id;
    public final Boolean consent;
    public final Boolean legitimateInterestConsent;

    public TCFPurpose(int id, Boolean consent, Boolean legitimateInterestConsent) {
        this.id = id;
        this.consent = consent;
        this.legitimateInterestConsent = legitimateInterestConsent;
    }
}
