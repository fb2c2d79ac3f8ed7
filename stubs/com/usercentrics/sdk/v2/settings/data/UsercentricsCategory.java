// Stands in for the consent SDK's service category (slug, essential flag, hidden flag).
package com.usercentrics.sdk.v2.settings.data;

public final class UsercentricsCategory {
    public final String categorySlug;
    public final boolean isEssential;
    public final boolean isHidden;

    public UsercentricsCategory(String categorySlug, boolean isEssential, boolean isHidden) {
        this.categorySlug = categorySlug;
        this.isEssential = isEssential;
        this.isHidden = isHidden;
    }
}
