/*
 * Immutable value holding a TCF vendor with its consent and legitimate-interest check states.
 * Equality, hash and string form all use all three fields.
 */
package consent.ui;

import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor;
import util.HashCodes;

public final class VendorProps
{
    public final boolean checked;
    public final boolean legitimateInterestChecked;
    public final TCFVendor vendor;

    public VendorProps(boolean checked, boolean legitimateInterestChecked, TCFVendor vendor) {
        super();
        this.checked = checked;
        this.legitimateInterestChecked = legitimateInterestChecked;
        this.vendor = vendor;
    }

    @Override
    public final int hashCode() {
        // The first flag's hash times 31 is combined with the second flag through
        // HashCodes.combine, and the vendor hash is then added; a null vendor throws here.
        return (HashCodes.combine(Boolean.hashCode(this.checked) * 31, 31, this.legitimateInterestChecked)) + this.vendor.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VendorProps)) {
            return false;
        } else {
            VendorProps props = (VendorProps)other;
            // The two flags are compared before the vendor, so the vendor comparison runs only
            // when both flags match.
            if (this.checked != props.checked) {
                return false;
            } else if (this.legitimateInterestChecked != props.legitimateInterestChecked) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.vendor, props.vendor);
            }
        }
    }

    @Override
    public final String toString() {
        // Gives text such as VendorProps(checked=false, legitimateInterestChecked=true,
        // vendor=...).
        return "VendorProps(checked=" + this.checked + ", legitimateInterestChecked=" + this.legitimateInterestChecked + ", vendor=" + this.vendor + ')';
    }
}
