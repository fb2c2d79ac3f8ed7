/*
 * The volatile field lets a variant set on one thread be seen by other threads.
 */
package region;

import app.variant.ConsentVariant;

/** The consent variant for the user's region; null until it is known. */
public final class DefaultRegionService {
    public volatile ConsentVariant activeVariant;

    public DefaultRegionService(ConsentVariant activeVariant) {
        this.activeVariant = activeVariant;
    }
}
