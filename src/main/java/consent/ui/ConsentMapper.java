/*
 * Turns consent settings data into view props for the banner. buildCategoryProps groups services
 * under visible categories, computes each category's checked state and drops categories that end
 * up with no services. mapFeatures and mapPurposes sort the TCF special features and purposes with
 * ItemComparator and wrap each item with its consent flags, replacing null flags with defaults.
 * All three are static and keep no state between calls.
 */
package consent.ui;

import com.usercentrics.sdk.services.tcf.interfaces.TCFData;
import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose;
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature;
import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory;

import consent.predefined.PredefinedService;
import consent.sort.ItemComparator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ConsentMapper {

    /**
     * Builds one CategoryProps per category whose isHidden is false, each with the services whose
     * slug matches the category's categorySlug.
     */
    public static ArrayList buildCategoryProps(List list, List list2) {
        // Each element of categories is cast to UsercentricsCategory and each element of services
        // to PredefinedService, so elements of any other type throw ClassCastException.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "categories");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list2, "services");
        ArrayList visibleCategories = new ArrayList();
        for (Object next : list) {
            if (!((UsercentricsCategory) next).isHidden) {
                visibleCategories.add(next);
            }
        }

        // Produces one CategoryProps per visible category, in input order; inside each category,
        // services keep their input order.
        ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(visibleCategories, 10));
        for (Object next : visibleCategories) {
            UsercentricsCategory usercentricsCategory = (UsercentricsCategory) next;
            ArrayList arrayList3 = new ArrayList();
            for (Object next2 : list2) {
                // A service goes to every visible category with an equal slug and to none if no
                // visible category matches. A service with a null slug throws
                // NullPointerException.
                if (((PredefinedService) next2).categorySlug.equals(usercentricsCategory.categorySlug)) {
                    arrayList3.add(next2);
                }
            }

            ConsentMapperHolder.Companion.getClass();
            // An essential category is always checked. Otherwise it is checked once any of its
            // services has consent.given; for example, services with given false and given true
            // make it checked.
            boolean z2 = usercentricsCategory.isEssential;
            if (!z2) {
                // checked when at least one service of the category has consent
                for (Object service : arrayList3) {
                    if (((PredefinedService) service).consent.given) {
                        z2 = true;
                        break;
                    }
                }
            }

            arrayList2.add(new CategoryProps(usercentricsCategory, z2, arrayList3));
        }

        // Categories with no matching services are removed here, after checked was computed, so
        // the result can be shorter than the list of visible categories.
        ArrayList arrayList5 = new ArrayList();
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            Object next3 = it.next();
            if (!((CategoryProps) next3).services.isEmpty()) {
                arrayList5.add(next3);
            }
        }
        return arrayList5;
    }

    public static List mapFeatures(TCFData tCFData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tCFData, "tcfData");

        // Special features are sorted with ItemComparator(10) before mapping. A null consent counts
        // as false.
        Iterable G = kotlin.collections.CollectionsKt.sortedWith(tCFData.specialFeatures, new ItemComparator(10));
        ArrayList arrayList = new ArrayList();
        Iterator it = G.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            TCFSpecialFeature tCFSpecialFeature = (TCFSpecialFeature) next;
            Boolean bool = tCFSpecialFeature.consent;
            Boolean bool2 = Boolean.FALSE;
            if (bool == null) {
                bool = bool2;
            }
            arrayList.add(new FeatureProps(bool.booleanValue(), tCFSpecialFeature));
        }

        return kotlin.collections.CollectionsKt.toList(arrayList);
    }

    public static List mapPurposes(TCFData tCFData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tCFData, "tcfData");

        // Purposes are sorted with ItemComparator(9) before mapping. sortedWith returns a new
        // list, so tcfData.purposes keeps its own order.
        Iterable G = kotlin.collections.CollectionsKt.sortedWith(tCFData.purposes, new ItemComparator(9));

        ArrayList arrayList = new ArrayList();
        Iterator it = G.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            TCFPurpose tCFPurpose = (TCFPurpose) next;

            Boolean bool = tCFPurpose.consent;
            Boolean bool2 = Boolean.FALSE;
            if (bool == null) {
                bool = bool2;
            }
            boolean booleanValue = bool.booleanValue();
            Boolean bool3 = tCFPurpose.legitimateInterestConsent;
            // A null legitimateInterestConsent defaults to true, unlike consent, which defaults to
            // false.
            boolean booleanValue2 = bool3 != null ? bool3.booleanValue() : true;
            // For example, a purpose with both consent and legitimateInterestConsent null becomes
            // PurposeProps(false, true, purpose).
            arrayList.add(new PurposeProps(booleanValue, booleanValue2, tCFPurpose));
        }

        // toList hands back a new list holding the collected props.
        return kotlin.collections.CollectionsKt.toList(arrayList);
    }
}
