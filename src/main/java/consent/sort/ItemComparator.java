/*
 * A single comparator type whose kind, fixed at construction, picks both the element type and the
 * compared key; elements must match the kind, or the casts throw ClassCastException.
 */
package consent.sort;

import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBufferEntry;
import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose;
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature;
import com.usercentrics.sdk.services.tcf.interfaces.TCFStack;

import java.util.Comparator;

/**
 * Chosen by kind: 5 orders consents buffer entries by timestamp; 9 purposes, 10 special features and
 * any other kind stacks are ordered by id.
 */
public final class ItemComparator implements Comparator<Object> {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 5:
                // Long.compare avoids the overflow that subtracting timestamps could cause;
                // earlier entries sort first.
                return Long.compare(((ConsentsBufferEntry) a).timestamp, ((ConsentsBufferEntry) b).timestamp);
            case 9:
                return Integer.compare(((TCFPurpose) a).id, ((TCFPurpose) b).id);
            case 10:
                return Integer.compare(((TCFSpecialFeature) a).id, ((TCFSpecialFeature) b).id);
            default:
                // Any kind other than 5, 9 or 10 lands here, so a wrong kind fails on the TCFStack
                // cast.
                return Integer.compare(((TCFStack) a).id, ((TCFStack) b).id);
        }
    }
}
