/*
 * Shared session state that the restore callbacks replace; consents starts as an empty list, and
 * the volatile field publishes each replacement to other threads.
 */
package sessions;

import app.logging.Logger;
import app.settings.SettingsService;

import com.usercentrics.sdk.UsercentricsServiceConsent;

import java.util.Collections;
import java.util.List;

/** The user's session: the consents in force, the settings and the consent manager behind them. */
public final class SessionService {
    public final SettingsService settingsService;
    /**
     * Typed as Object; SdkEntryPoint casts it to ConsentManager before use.
     */
    public final Object consentManager;
    public final Logger logger;
    public volatile List<UsercentricsServiceConsent> consents = Collections.emptyList();

    public SessionService(SettingsService settingsService, Object consentManager, Logger logger) {
        this.settingsService = settingsService;
        this.consentManager = consentManager;
        this.logger = logger;
    }
}
