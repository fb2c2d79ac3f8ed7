/*
 * Records one service's boolean choices keyed by category, with value-based equality, hashing and
 * a string form.
 */
package consent.predefined;

import java.util.Map;

public final class ServiceDecision {
    public static final ServiceDecisionCompanion Companion = new ServiceDecisionCompanion();
    public final String serviceId;
    public final Map<PredefinedUICategory, Boolean> values;

    public ServiceDecision(String serviceId, Map<PredefinedUICategory, Boolean> map) {
        // Only serviceId is checked, and the category map is kept as the reference passed in.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceId, "serviceId");
        this.serviceId = serviceId;
        this.values = map;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceDecision)) {
            return false;
        }
        ServiceDecision serviceDecision = (ServiceDecision) obj;
        // Map equality ignores entry order, so two decisions with the same id and the same
        // category-to-choice pairs are equal.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.serviceId, serviceDecision.serviceId) && kotlin.jvm.internal.Intrinsics.areEqual(this.values, serviceDecision.values)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Service id hash times 31 plus the map hash; for example, hashes 3 and 10 give 103.
        return this.values.hashCode() + (this.serviceId.hashCode() * 0x1f);
    }

    public final String toString() {
        return "PredefinedUIDecision(serviceId=" + this.serviceId + ", values=" + this.values + ')';
    }
}
