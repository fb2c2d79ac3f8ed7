// Stands in for the consent SDK's TCF vendor (its name).
package com.usercentrics.sdk.services.tcf.interfaces;

public final class TCFVendor {
    public final String name;

    public TCFVendor(String name) {
        this.name = name;
    }
}
