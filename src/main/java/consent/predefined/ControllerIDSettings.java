/*
 * Immutable label/value pair with value-based equality, hashing and a readable string form, where
 * both parts must be non-null.
 */
package consent.predefined;

import app.db.Helpers;

public final class ControllerIDSettings {
    public final String label;
    public final String value;

    public ControllerIDSettings(String label, String value) {
        // Both checks throw before any field is set, so hashCode can later call hashCode on label
        // and value without guarding against null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        this.label = label;
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ControllerIDSettings)) {
            return false;
        }
        ControllerIDSettings controllerIDSettings = (ControllerIDSettings) obj;
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.label, controllerIDSettings.label) && kotlin.jvm.internal.Intrinsics.areEqual(this.value, controllerIDSettings.value)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Label hash times 31 plus value hash; for example, a label hash of 2 and a value hash of
        // 5 give 67.
        return this.value.hashCode() + (this.label.hashCode() * 0x1f);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PredefinedUIControllerIDSettings(label=");
        sb.append(this.label);
        sb.append(", value=");
        // The rest of the text comes from Helpers.appendTwo, given the builder, the value and the
        // closing parenthesis.
        return Helpers.appendTwo(sb, this.value, ")");
    }
}
