// Stand-in for the consent SDK's settings data: the cross-device sharing flag and the languages offered.
package com.usercentrics.sdk.v2.settings.data;

import java.util.List;

public final class UsercentricsSettings {
    public final Boolean z;
    public final List<String> languagesAvailable;

    public UsercentricsSettings(Boolean crossDeviceConsentSharing, List<String> languagesAvailable) {
        this.z = crossDeviceConsentSharing;
        this.languagesAvailable = languagesAvailable;
    }
}
