// Stands in for the consent SDK's consent-update event.
package com.usercentrics.sdk;

import java.util.List;

public final class UpdatedConsentPayload {
    public final List consents;

    public UpdatedConsentPayload(List consents) {
        this.consents = consents;
    }
}
