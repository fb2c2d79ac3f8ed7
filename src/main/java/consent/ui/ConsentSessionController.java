package consent.ui;

import app.model.ConsentSettings;

import application.SdkApplication;

import com.usercentrics.sdk.UsercentricsReadyStatus;
import com.usercentrics.sdk.UsercentricsServiceConsent;

import core.ServiceContainer;

import failures.SdkError;
import failures.SdkException;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import location.LocationService;

/**
 * The user's consent session: its controller id, language and consents, over the SDK's services.
 * environment is the container that mediation results are posted through.
 */
public final class ConsentSessionController {
    public final ServiceContainer container;
    public final ServiceContainer environment;
    public final SdkApplication application;
    public final LocationService locationCache;
    public volatile String controllerId;
    public volatile String language;

    public ConsentSessionController(ServiceContainer container, SdkApplication application, String controllerId) {
        this.container = container;
        this.environment = container;
        this.application = application;
        this.locationCache = (LocationService) container.locationService.getValue();
        this.controllerId = controllerId;
    }

    /** Starts a new session: a fresh controller id and no consents. */
    public void clearSession() {
        this.controllerId = UUID.randomUUID().toString();
        this.container.sessionService().consents = Collections.emptyList();
    }

    /** Consent must be asked while the session holds no consents. */
    public UsercentricsReadyStatus getReadyStatus() {
        List<UsercentricsServiceConsent> consents = this.container.sessionService().consents;
        return new UsercentricsReadyStatus(consents.isEmpty(), consents);
    }

    /** Only a language the settings offer is taken; any other goes to onFailure as an SdkError. */
    public void changeLanguage(String language, Function0 onSuccess, Function1 onFailure) {
        ConsentSettings settings = this.container.settingsService().currentSettings;
        List<String> available = settings == null || settings.data == null ? null : settings.data.languagesAvailable;
        if (available == null || !available.contains(language)) {
            onFailure.invoke(new SdkError(new SdkException("The language " + language + " is not available", null)));
            return;
        }
        this.language = language;
        onSuccess.invoke();
    }
}
