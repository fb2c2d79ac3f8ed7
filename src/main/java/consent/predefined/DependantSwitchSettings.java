/*
 * Links an id to optional switch settings, with value-based equality, hashing and a string form
 * that tolerate missing settings.
 */
package consent.predefined;

public final class DependantSwitchSettings {
    public final String id;
    public final SwitchSettings switchSettings;

    public DependantSwitchSettings(String id, SwitchSettings switchSettings) {
        // Only id is checked, so switchSettings may be null, and equals, hashCode and toString all
        // cope with that case.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.switchSettings = switchSettings;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DependantSwitchSettings)) {
            return false;
        }
        DependantSwitchSettings dependantSwitchSettings = (DependantSwitchSettings) obj;
        // areEqual treats two nulls as equal, so two instances with the same id and no switch
        // settings compare equal.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.id, dependantSwitchSettings.id) && kotlin.jvm.internal.Intrinsics.areEqual(this.switchSettings, dependantSwitchSettings.switchSettings)) {
            return true;
        }
        return false;
    }

    /**
     * The id hash times 31, plus the switchSettings hash (0 when null).
     */
    public final int hashCode() {
        return (this.switchSettings == null ? 0 : this.switchSettings.hashCode()) + (this.id.hashCode() * 0x1f);
    }

    public final String toString() {
        // String concatenation prints a missing switchSettings as the word null.
        return "PredefinedUIDependantSwitchSettings(id=" + this.id + ", switchSettings=" + this.switchSettings + ')';
    }
}
