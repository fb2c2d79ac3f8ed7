/*
 * Immutable bundle the predefined UI reads through UiHolder: the settings data, the consent
 * variant as consentType, and UI settings whose appearance holds the layout.
 */
package app.uidata;

import app.model.UiSettings;
import app.variant.ConsentVariant;

import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;

public final class SettingsResult {
    public final UsercentricsSettings data;
    public final ConsentVariant consentType;
    public final UiSettings uiSettings;

    public SettingsResult(UsercentricsSettings data, ConsentVariant consentType, UiSettings uiSettings) {
        this.data = data;
        this.consentType = consentType;
        this.uiSettings = uiSettings;
    }
}
