/*
 * Process-wide entry point that builds and holds the SDK application; getApplication returns null
 * until initialize has run.
 */
package sdk;

import android.content.Context;

import app.consent.buffer.ConsentManager;
import app.consent.buffer.FlushConsentBuffer;

import application.SdkApplication;

import com.usercentrics.sdk.UsercentricsOptions;

import consent.ui.ConsentInitializer;
import consent.ui.InitHandler;

import java.util.UUID;

import kotlin.Unit;

public final class SdkEntryPoint {
    public static final SdkEntryPoint INSTANCE = new SdkEntryPoint();
    private static SdkApplication application;

    private SdkEntryPoint() {
    }

    public static SdkApplication getApplication() {
        return application;
    }

    /**
     * Replaces the held application with one built from these options, makes its SDK the current
     * one, starts its session timer, loads its settings (a failure goes to the offline init), saves
     * the buffered consents and starts a new session.
     */
    public static void initialize(UsercentricsOptions options, Context context) {
        SdkApplication created = new SdkApplication(options, context.getApplicationContext());
        // The static field and ConsentInitializer.current are replaced on every call, so a second
        // initialize leaves the earlier application unreferenced here.
        application = created;
        ConsentInitializer.current = created.sdk;
        created.getLogger().debug("Initialized with settings id " + options.settingsId, null);
        created.startSessionTimer(0L);
        // The success callback does nothing but log and return Unit; failures go to
        // InitHandler.errorHandler.
        created.controller.fetchSettings(options.settingsId, () -> {
            created.getLogger().debug("Settings " + options.settingsId + " loaded", null);
            return Unit.INSTANCE;
        }, InitHandler.errorHandler);
        // consentManager is declared as Object, so it must be a ConsentManager or this cast
        // throws.
        ConsentManager consentManager = (ConsentManager) created.container.sessionService().consentManager;
        consentManager.dispatcher.dispatch(new FlushConsentBuffer(consentManager, null));
        // Each initialize ends by emitting a fresh random UUID string on the session events
        // stream.
        created.settingsOrchestrator.sessionEvents.emit(UUID.randomUUID().toString());
    }
}
