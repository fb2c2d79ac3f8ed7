/*
 * Immutable settings of one card toggle, compared by value so that separately built but equal
 * toggles match in collections and maps.
 */
package consent.predefined;

public final class SwitchSettings {
    public final String id;
    public final String label;
    public final boolean disabled;
    public final boolean currentValue;

    public SwitchSettings(String id, String label, boolean disabled, boolean currentValue) {
        this.id = id;
        this.label = label;
        this.disabled = disabled;
        this.currentValue = currentValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwitchSettings)) {
            return false;
        }
        SwitchSettings other = (SwitchSettings) obj;
        // Equal only when all four fields match; id and label must be non-null, because both are
        // dereferenced here and in hashCode.
        return this.id.equals(other.id) && this.label.equals(other.label) && this.disabled == other.disabled && this.currentValue == other.currentValue;
    }

    @Override
    public final int hashCode() {
        // Same as ((id*31 + label)*31 + disabled)*31 + currentValue, with Boolean.hashCode giving
        // 1231 for true and 1237 for false.
        return Boolean.hashCode(this.currentValue) + (Boolean.hashCode(this.disabled) + (this.label.hashCode() + this.id.hashCode() * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "PredefinedUISwitchSettings(id=" + this.id + ", label=" + this.label + ", disabled=" + this.disabled + ", currentValue=" + this.currentValue + ')';
    }
}
