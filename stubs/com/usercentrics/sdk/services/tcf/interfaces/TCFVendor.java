// Stands in for the consent SDK's TCF vendor (its name).
package com.usercentrics.sdk.services.tcf.interfaces;

public final class TCFVendor {
    public final String g_3;

    public TCFVendor(String name) {
        this.g_3 = name;
    }
}
