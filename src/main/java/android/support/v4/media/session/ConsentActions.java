/*
 * Declares the three first-layer actions: denyAll and saveDecisions also take the user's decision
 * list, while acceptAll takes only the layer.
 */
package android.support.v4.media.session;

import java.util.List;

import layers.ConsentLayer;

/** The first layer's consent actions: each gives the service consents it put in force. */
public interface ConsentActions {
    List acceptAll(ConsentLayer layer);

    List denyAll(ConsentLayer layer, List decisions);

    List saveDecisions(ConsentLayer layer, List decisions);
}
