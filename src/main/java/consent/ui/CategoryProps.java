/*
 * Pairs a consent category with whether it shows as checked and the services that belong to it;
 * ConsentMapper.buildCategoryProps produces these.
 */
package consent.ui;

import util.HashCodes;

import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory;

import java.util.ArrayList;

public final class CategoryProps {

    public final UsercentricsCategory category;
    public final boolean checked;
    public final ArrayList services;

    /**
     * category and services must be non-null, because equals and hashCode call methods on them
     * directly.
     */
    public CategoryProps(UsercentricsCategory usercentricsCategory, boolean checked, ArrayList services) {
        this.category = usercentricsCategory;
        this.checked = checked;
        this.services = services;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryProps)) {
            return false;
        }
        CategoryProps categoryProps = (CategoryProps) obj;
        // Equality requires the same category by its equals, the same checked flag, and lists with
        // equal elements in the same order.
        return this.category.equals(categoryProps.category) && this.checked == categoryProps.checked && this.services.equals(categoryProps.services);
    }

    @Override
    public final int hashCode() {
        // Mixes the category hash and checked through HashCodes.combine, then adds the
        // services list's hash. equals compares the same three fields.
        return this.services.hashCode() + HashCodes.combine(this.category.hashCode() * 31, 31, this.checked);
    }

    @Override
    public final String toString() {
        return "CategoryProps(category=" + this.category + ", checked=" + this.checked + ", services=" + this.services + ")";
    }
}
