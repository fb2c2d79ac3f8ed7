/*
 * Two shared channels, each with a mutable listener list and a single pending-value slot; neither
 * field is synchronised.
 */
package consent.ui;

import java.util.ArrayList;

/** An event channel: its listeners, and the last value kept while none listens. */
public final class ConsentEvents {
    public static final ConsentEvents mediationResults = new ConsentEvents();
    public static final ConsentEvents consentUpdates = new ConsentEvents();

    public final ArrayList<Object> listeners = new ArrayList<>();
    public Object pendingValue;
}
