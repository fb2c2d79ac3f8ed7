package consent.sort;

import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose;
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature;
import com.usercentrics.sdk.services.tcf.interfaces.TCFStack;

import java.util.Comparator;

/**
 * Orders TCF items by id, chosen by kind: 9 purposes, 10 special features, any other stacks.
 */
public final class ItemComparator implements Comparator<Object> {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 9:
                return Integer.compare(((TCFPurpose) a).c, ((TCFPurpose) b).c);
            case 10:
                return Integer.compare(((TCFSpecialFeature) a).c, ((TCFSpecialFeature) b).c);
            default:
                return Integer.compare(((TCFStack) a).c, ((TCFStack) b).c);
        }
    }
}
