// Stand-in for the consent SDK's stored TCF data.
package com.usercentrics.sdk.services.deviceStorage.models;

import java.util.Map;

public final class StorageTCF {
    public final String consentString;
    public final Map<Integer, Boolean> vendorsDisclosed;

    public StorageTCF(String consentString, Map<Integer, Boolean> vendorsDisclosed) {
        this.consentString = consentString;
        this.vendorsDisclosed = vendorsDisclosed;
    }
}
