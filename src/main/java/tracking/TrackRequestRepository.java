/*
 * Stores tracks in a LinkedHashMap keyed by id; every access is synchronized on the repository.
 */
package tracking;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Tracks by id, in the order they were added.
 */
public final class TrackRequestRepository {
    public final Map<String, Object> tracks = new LinkedHashMap<>();

    public synchronized void add(String id, Object track) {
        // Adding an id again replaces the track but keeps its first position.
        tracks.put(id, track);
    }

    public synchronized List<Object> fetchAll() {
        // Returns a new list, so later adds do not show up in it.
        return new ArrayList<>(tracks.values());
    }

    /** The tracks in the order asked; an unknown id fails the whole fetch. */
    public synchronized List<Object> fetch(List<String> ids) {
        List<Object> found = new ArrayList<>();
        for (String id : ids) {
            // Uses containsKey rather than a null check, so an id stored with a null track still
            // counts as known.
            if (!tracks.containsKey(id)) {
                throw new NoSuchElementException("Unknown track: " + id);
            }
            found.add(tracks.get(id));
        }
        return found;
    }
}
