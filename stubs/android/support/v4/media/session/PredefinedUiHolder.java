// Stands in for the consent SDK's UI holder (controller, settings, variant).
package android.support.v4.media.session;

public final class PredefinedUiHolder {
    public final Object controller;
    public final Object settings;
    public final Object variant;

    public PredefinedUiHolder(Object controller, Object settings, Object variant) {
        this.controller = controller;
        this.settings = settings;
        this.variant = variant;
    }
}
