/*
 * Immutable value pairing an additional-consent string with a list of ad-tech providers, with
 * equality, hashing and text built from both fields.
 */
package consent.ui;

import java.util.List;

public final class AdditionalConsentModeData {

    public final String acString;
    public final List adTechProviders;

    /**
     * Both arguments are checked for null up front and throw if missing, so equals, hashCode and
     * toString can use the fields without null checks.
     */
    public AdditionalConsentModeData(String acString, List adTechProviders) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(acString, "acString");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adTechProviders, "adTechProviders");
        this.acString = acString;
        this.adTechProviders = adTechProviders;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdditionalConsentModeData)) {
            return false;
        }
        AdditionalConsentModeData additionalConsentModeData = (AdditionalConsentModeData) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.acString, additionalConsentModeData.acString) && kotlin.jvm.internal.Intrinsics.areEqual(this.adTechProviders, additionalConsentModeData.adTechProviders);
    }

    @Override
    public final int hashCode() {
        // Computed as acString's hash times 31 plus the list hash, so instances that are equal
        // under equals share a hash because the list hash follows its elements.
        return this.adTechProviders.hashCode() + (this.acString.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AdditionalConsentModeData(acString=" + this.acString + ", adTechProviders=" + this.adTechProviders + ")";
    }
}
