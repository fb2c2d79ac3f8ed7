/*
 * Immutable flag wrapper, built from a service's status in getCategoryProps.
 */
package consent.predefined;

/**
 * Whether a service's consent is given.
 */
public final class ServiceConsent {
    public final boolean given;

    public ServiceConsent(boolean given) {
        this.given = given;
    }
}
