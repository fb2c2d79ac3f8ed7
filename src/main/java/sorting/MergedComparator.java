package sorting;

import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBufferEntry;

import java.util.Comparator;

/**
 * Kind 5, the only one in use, orders consents buffer entries by timestamp.
 */
public final class MergedComparator implements Comparator<ConsentsBufferEntry> {
    public final int kind;

    public MergedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(ConsentsBufferEntry first, ConsentsBufferEntry second) {
        return Long.compare(first.timestamp, second.timestamp);
    }
}
