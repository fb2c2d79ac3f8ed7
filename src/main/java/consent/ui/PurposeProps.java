/*
 * Immutable value holding a TCF purpose with its consent and legitimate-interest check states.
 * Equality, hash and string form all use all three fields.
 */
package consent.ui;

import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose;
import util.HashCodes;

public final class PurposeProps
{
    public final boolean checked;
    public final boolean legitimateInterestChecked;

    public final TCFPurpose purpose;

    public PurposeProps(boolean checked, boolean legitimateInterestChecked, TCFPurpose purpose) {
        super();
        this.checked = checked;
        this.legitimateInterestChecked = legitimateInterestChecked;
        this.purpose = purpose;
    }

    @Override
    public final int hashCode() {
        // The first flag's hash times 31 is combined with the second flag through
        // HashCodes.combine, and the purpose hash is then added; a null purpose throws here.
        return (HashCodes.combine(Boolean.hashCode(this.checked) * 31, 31, this.legitimateInterestChecked)) + this.purpose.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PurposeProps)) {
            return false;
        }

        PurposeProps props = (PurposeProps)other;
        // The cheap boolean fields are compared first, so the purpose comparison only runs when
        // both flags match.
        if(this.checked != props.checked) {
            return false;
        }
        else if(this.legitimateInterestChecked != props.legitimateInterestChecked) {
            return false;
        }
        else if(!kotlin.jvm.internal.Intrinsics.areEqual(this.purpose, props.purpose)) {
            return false;
        }

        return true;
    }

    @Override
    public final String toString() {
        // Gives text such as PurposeProps(checked=true, legitimateInterestChecked=false,
        // purpose=...).
        return "PurposeProps(checked=" + this.checked + ", legitimateInterestChecked=" + this.legitimateInterestChecked + ", purpose=" + this.purpose + ')';
    }
}
