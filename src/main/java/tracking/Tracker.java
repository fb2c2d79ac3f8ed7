/*
 * A one-method interface that receives each UiEvent to track.
 */
package tracking;

import consent.ui.UiEvent;

public interface Tracker {
    void track(UiEvent event);
}
