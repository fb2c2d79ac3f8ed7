/*
 * Immutable row value for a stack, compared by both fields so that equal rows match in
 * collections.
 */
package consent.ui;

import com.usercentrics.sdk.services.tcf.interfaces.TCFStack;

/**
 * Value type for a TCF stack row: whether any of its purposes or special features has consent, and the stack.
 */
public final class StackEntry {
    public final boolean checked;
    public final TCFStack stack;

    public StackEntry(boolean checked, TCFStack stack) {
        this.checked = checked;
        this.stack = stack;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StackEntry)) {
            return false;
        }
        StackEntry entry = (StackEntry) other;
        // stack may be null for equals, but hashCode calls stack.hashCode directly and needs it
        // non-null.
        return this.checked == entry.checked && kotlin.jvm.internal.Intrinsics.areEqual(this.stack, entry.stack);
    }

    @Override
    public final int hashCode() {
        // checked contributes its Boolean hash times 31: 1231*31 for true, 1237*31 for false.
        return Boolean.hashCode(this.checked) * 31 + this.stack.hashCode();
    }

    @Override
    public final String toString() {
        return "StackEntry(checked=" + this.checked + ", stack=" + this.stack + ')';
    }
}
