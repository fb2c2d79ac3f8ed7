/*
 * The first four fields are fixed by the constructor; bandwidth, mute, volume and custom
 * categories start null and are assigned afterwards.
 */
package params;

import java.util.Map;

// A media event: title, action, position and duration in seconds, and the optional player state
public final class MediaParameters {
    public final String name;
    public final String action;
    public final Double position;
    public final Double duration;
    public Double bandwidth;
    public Boolean soundIsMuted;
    /**
     * Boxed types, so an unset value stays null rather than 0 or false.
     */
    public Integer soundVolume;
    // index -> value, sent as mg<index>
    public Map customCategories;

    public MediaParameters(String name, String action, Double position, Double duration) {
        this.name = name;
        this.action = action;
        this.position = position;
        this.duration = duration;
    }
}
