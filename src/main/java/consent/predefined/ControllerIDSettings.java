package consent.predefined;

import app.db.Helpers;

public final class ControllerIDSettings {
    public final String label;
    public final String value;

    /**
     * Both strings pass through the leading calls before either field is set.
     */
    public ControllerIDSettings(String label, String value) {
        ub.h_2.e(label, "label");
        ub.h_2.e(value, "value");
        this.label = label;
        this.value = value;
    }

    /**
     * Equality is by value over label and value, matching hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ControllerIDSettings)) {
            return false;
        }
        ControllerIDSettings controllerIDSettings = (ControllerIDSettings) obj;
        if (ub.h_2.a(this.label, controllerIDSettings.label) && ub.h_2.a(this.value, controllerIDSettings.value)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // For example, label "a" (hash 97) and value "b" (hash 98) give 97 * 31 + 98 = 3105.
        return this.value.hashCode() + (this.label.hashCode() * 0x1f);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PredefinedUIControllerIDSettings(label=");
        sb.append(this.label);
        sb.append(", value=");
        return Helpers.appendTwo(sb, this.value, ")");
    }
}
