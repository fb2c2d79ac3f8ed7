// Stands in for the consent SDK's service category (slug, essential flag, hidden flag).
package com.usercentrics.sdk.v2.settings.data;

public final class UsercentricsCategory {
    public final String a;
    public final boolean d;
    public final boolean e;

    public UsercentricsCategory(String categorySlug, boolean isEssential, boolean isHidden) {
        this.a = categorySlug;
        this.d = isEssential;
        this.e = isHidden;
    }
}
