package settings;

import com.usercentrics.sdk.UsercentricsServiceConsent;

import java.util.List;

/**
 * The loaded settings: controller id, settings id and version, and the services with their consent.
 */
public final class CurrentSettings {
    public final String id;
    public final String settingsId;
    public final String version;
    public final List<UsercentricsServiceConsent> services;

    public CurrentSettings(String id, String settingsId, String version, List<UsercentricsServiceConsent> services) {
        this.id = id;
        this.settingsId = settingsId;
        this.version = version;
        this.services = services;
    }
}
