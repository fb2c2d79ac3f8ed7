/*
 * Ties each save cause to a ConsentType fixed per constant; initial page load and TCF string
 * changes count as implicit.
 */
package models;

import consent.predefined.ConsentType;

/**
 * What caused a consents save; user actions are explicit consents.
 */
public enum ConsentEvent {
    ACCEPT_ALL_SERVICES(ConsentType.EXPLICIT),
    DENY_ALL_SERVICES(ConsentType.EXPLICIT),
    UPDATE_SERVICES(ConsentType.EXPLICIT),
    INITIAL_PAGE_LOAD(ConsentType.IMPLICIT),
    TCF_STRING_CHANGE(ConsentType.IMPLICIT);

    /**
     * Set once per constant by the enum constructor and never changed.
     */
    private final ConsentType consentType;

    ConsentEvent(ConsentType consentType) {
        this.consentType = consentType;
    }

    public ConsentType getConsentType() {
        return this.consentType;
    }
}
