/*
 * Immutable pair of strings naming where data is processed and which third-party countries receive
 * it. Both must be non-null, and the class compares, hashes and prints by value.
 */
package consent.predefined;

import app.db.Helpers;

public final class DataDistribution {
    public final String processingLocation;
    public final String thirdPartyCountries;

    public DataDistribution(String processingLocation, String thirdPartyCountries) {
        // The checks run before assignment, so a null argument fails construction and no instance
        // exists with a null field.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(processingLocation, "processingLocation");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thirdPartyCountries, "thirdPartyCountries");
        this.processingLocation = processingLocation;
        this.thirdPartyCountries = thirdPartyCountries;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataDistribution)) {
            return false;
        }
        DataDistribution dataDistribution = (DataDistribution) obj;
        // Both strings must match, in the same roles, so swapping processing location and
        // third-party countries gives unequal objects.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.processingLocation, dataDistribution.processingLocation) && kotlin.jvm.internal.Intrinsics.areEqual(this.thirdPartyCountries, dataDistribution.thirdPartyCountries)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Processing location hash times 31 plus the countries hash; for example, hashes 4 and 9
        // give 133.
        return this.thirdPartyCountries.hashCode() + (this.processingLocation.hashCode() * 0x1f);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PredefinedUIDataDistribution(processingLocation=");
        sb.append(this.processingLocation);
        sb.append(", thirdPartyCountries=");
        // The countries value and the closing parenthesis are handed to Helpers.appendTwo, whose
        // result is returned as the text.
        return Helpers.appendTwo(sb, this.thirdPartyCountries, ")");
    }
}
