/*
 * Immutable pairing of a category slug with the service's ServiceConsent.
 */
package consent.predefined;

/**
 * A service as the consent UI lists it: its category slug and its consent.
 */
public final class PredefinedService {
    public final String categorySlug;
    public final ServiceConsent consent;

    public PredefinedService(String categorySlug, ServiceConsent consent) {
        this.categorySlug = categorySlug;
        this.consent = consent;
    }
}
