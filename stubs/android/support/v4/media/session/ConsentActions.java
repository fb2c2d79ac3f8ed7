// Stands in for the consent SDK's consent actions (accept, deny, save).
package android.support.v4.media.session;

import java.util.List;

import layers.ConsentLayer;

public interface ConsentActions {
    List acceptAll(ConsentLayer layer);

    List denyAll(ConsentLayer layer, List decisions);

    List saveDecisions(ConsentLayer layer, List decisions);
}
