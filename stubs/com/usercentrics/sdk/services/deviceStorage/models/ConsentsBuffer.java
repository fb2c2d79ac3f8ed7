// Stand-in for the consent SDK's buffer of consents not yet saved.
package com.usercentrics.sdk.services.deviceStorage.models;

import java.util.List;

public final class ConsentsBuffer {
    public final List<ConsentsBufferEntry> entries;

    public ConsentsBuffer(List<ConsentsBufferEntry> entries) {
        this.entries = entries;
    }
}
