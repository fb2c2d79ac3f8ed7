// Stand-in for one entry of the consent SDK's buffer of unsaved consents.
package com.usercentrics.sdk.services.deviceStorage.models;

import com.usercentrics.sdk.v2.consent.data.SaveConsentsData;

public final class ConsentsBufferEntry {
    public final long timestamp;
    public final SaveConsentsData consentsData;

    public ConsentsBufferEntry(long timestamp, SaveConsentsData consentsData) {
        this.timestamp = timestamp;
        this.consentsData = consentsData;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConsentsBufferEntry && ((ConsentsBufferEntry) other).timestamp == this.timestamp
                && this.consentsData.equals(((ConsentsBufferEntry) other).consentsData);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.timestamp) * 31 + this.consentsData.hashCode();
    }
}
