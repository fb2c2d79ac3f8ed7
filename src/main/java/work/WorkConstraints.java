/*
 * An immutable bundle of the conditions work waits for. It holds a network spec and the required
 * network kind, device-state flags, and content-uri triggers with their two delay bounds. It only
 * holds values; nothing here checks them.
 */
package work;

import java.util.Map;

import net.NetworkRequestSpec;

public final class WorkConstraints {
    /**
     * WorkTypeConverters.bytesToNetworkRequest produces this type from stored bytes and yields
     * empty capability and transport arrays for empty input.
     */
    public final NetworkRequestSpec networkRequest;
    public final NetworkRequirement requiredNetworkType;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;
    public final long contentTriggerUpdateDelayMillis;
    public final long contentTriggerMaxDelayMillis;
    /**
     * A raw Map; bytesToUriTriggers yields a LinkedHashMap from uri text to a Boolean descendant
     * flag, in stored order.
     */
    public final Map contentUriTriggers;

    public WorkConstraints(NetworkRequestSpec networkRequest, NetworkRequirement requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Map contentUriTriggers) {
        this.networkRequest = networkRequest;
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.contentUriTriggers = contentUriTriggers;
    }
}
