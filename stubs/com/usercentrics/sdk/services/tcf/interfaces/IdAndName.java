// Stands in for the consent SDK's id-and-name pair.
package com.usercentrics.sdk.services.tcf.interfaces;

public final class IdAndName {
    public final int a;
    public final String b;

    public IdAndName(int id, String name) {
        this.a = id;
        this.b = name;
    }
}
