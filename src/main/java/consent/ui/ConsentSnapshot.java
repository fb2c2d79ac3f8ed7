/*
 * Immutable record of a controller id, the kind of user interaction and the resulting service
 * consents; the list is stored as given.
 */
package consent.ui;

import com.usercentrics.sdk.UsercentricsServiceConsent;

import java.util.List;

public final class ConsentSnapshot {
    public final String controllerId;
    public final UserInteractionType userInteraction;
    public final List<UsercentricsServiceConsent> consents;

    public ConsentSnapshot(String controllerId, UserInteractionType userInteraction, List<UsercentricsServiceConsent> consents) {
        this.controllerId = controllerId;
        this.userInteraction = userInteraction;
        this.consents = consents;
    }
}
