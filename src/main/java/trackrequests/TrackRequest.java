/*
 * Immutable holder of the requested track ids list, kept as given.
 */
package trackrequests;

import java.util.List;

/**
 * The ids of the tracks asked for; an empty list asks for all.
 */
public final class TrackRequest {
    public final List<String> ids;

    public TrackRequest(List<String> ids) {
        this.ids = ids;
    }
}
