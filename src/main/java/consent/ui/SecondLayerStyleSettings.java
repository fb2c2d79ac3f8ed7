/*
 * Value pairing an optional Grid button layout with an optional close-button flag. Either may be
 * null, and equality, hash and string form cover both.
 */
package consent.ui;

public final class SecondLayerStyleSettings
{
    public final Grid buttonLayout;
    public final Boolean showCloseButton;

    public SecondLayerStyleSettings(Grid buttonLayout, Boolean showCloseButton) {
        super();
        this.buttonLayout = buttonLayout;
        this.showCloseButton = showCloseButton;
    }

    @Override
    public final int hashCode() {
        Grid layout = this.buttonLayout;
        // Null fields hash as 0. For example, both null gives 0*31+0 = 0, and a null layout with
        // showCloseButton TRUE gives 0*31+1231 = 1231.
        int layoutHash = layout != null ? layout.hashCode() : 0;
        Boolean closeButton = this.showCloseButton;
        int closeButtonHash;
        if(closeButton != null) {
            closeButtonHash = closeButton.hashCode();
        }
        else {
            closeButtonHash = 0;
        }

        return layoutHash * 31 + closeButtonHash;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SecondLayerStyleSettings)) {
            return false;
        }

        SecondLayerStyleSettings settings = (SecondLayerStyleSettings)other;
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.buttonLayout, settings.buttonLayout)) {
            return false;
        }

        // areEqual treats two nulls as equal, so a null flag matches only another null.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.showCloseButton, settings.showCloseButton);
    }

    @Override
    public final String toString() {
        // Gives text such as SecondLayerStyleSettings(buttonLayout=null, showCloseButton=true).
        return "SecondLayerStyleSettings(buttonLayout=" + this.buttonLayout + ", showCloseButton=" + this.showCloseButton + ')';
    }
}
