/*
 * Builds the objects behind one initialise call in a fixed order. Storage comes before billing,
 * and billing before the session timer. The shared settings service comes before the consent
 * manager and session service, and the container before the controller. The dispatcher and the
 * consent manager's scope share one single-thread executor. The session timer does nothing until
 * startSessionTimer is called.
 */
package application;

import android.content.Context;

import app.consent.SessionTimer;
import app.consent.SessionTimerTask;
import app.consent.SettingsRefreshAction;
import app.consent.buffer.ConsentManager;
import app.dispatch.Dispatcher;
import app.factory.PredefinedUiFactory;
import app.logging.LogcatLogger;
import app.logging.Logger;
import app.predefined.VariantRecorder;
import app.settings.SettingsService;

import billing.BillingService;

import com.usercentrics.sdk.UsercentricsOptions;

import consent.sdk.SdkContainer;
import consent.ui.ConsentSessionController;

import core.ServiceContainer;

import devicestorage.DeviceStorage;

import dispatch.DispatchScope;

import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import location.LocationService;

import region.DefaultRegionService;

import requests.RequestHandler;

import sessions.SessionService;

import settings.SettingsOrchestrator;

import storage.KeyValueStore;
import storage.LocalStorage;

/**
 * What one initialise call set up: options, logger, storage, billing, the session timer, and the
 * SDK: its services on one single-thread executor, and the session controller that is the SDK
 * instance.
 */
public final class SdkApplication {
    /**
     * Name of the shared-preferences file; changing it leaves data stored under the old name
     * unread.
     */
    public static final String PREFERENCES = "consent_sdk";
    public final UsercentricsOptions options;
    public final Context context;
    public final LocalStorage localStorage;
    public final BillingService billingService;
    /**
     * Field initialisers run before the constructor body, so this exists when the session timer's
     * refresh action receives it.
     */
    public final SettingsOrchestrator settingsOrchestrator = new SettingsOrchestrator();
    public final SessionTimer sessionTimer;
    /**
     * Created at field initialisation, so the dispatcher and the dispatch scope built later wrap
     * the same executor.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final ServiceContainer container;
    public final ConsentSessionController controller;
    public final SdkContainer sdk;
    private final Logger logger;

    public SdkApplication(UsercentricsOptions options, Context context) {
        this.options = options;
        this.context = context;
        this.logger = new LogcatLogger(options.loggerLevel);
        // MODE_PRIVATE keeps the preferences file readable only by this app.
        this.localStorage = new LocalStorage(new KeyValueStore(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)));
        this.billingService = new BillingService(localStorage);
        this.sessionTimer = new SessionTimer(new SettingsRefreshAction(billingService, settingsOrchestrator));
        // The consent manager's scope runs on the same executor, so saves keep their order.
        Dispatcher dispatcher = new Dispatcher(executor);
        // Starts with null settings; the consent manager, the session service and the container
        // share this one instance, so a later load reaches all of them.
        SettingsService settingsService = new SettingsService(null);
        ConsentManager consentManager = new ConsentManager(settingsService, new DeviceStorage(context), new DispatchScope(executor), logger, new RequestHandler(dispatcher, options.baseUrl));
        this.container = new ServiceContainer(settingsService, new SessionService(settingsService, consentManager, logger), logger, dispatcher, new DefaultRegionService(null),
                new LocationService(dispatcher), new VariantRecorder(localStorage.keyValueStore), new PredefinedUiFactory());
        // A random UUID per application instance, so each initialise call starts with a new
        // controller id.
        this.controller = new ConsentSessionController(container, this, UUID.randomUUID().toString());
        this.sdk = new SdkContainer(logger, dispatcher, controller);
    }

    public Logger getLogger() {
        return logger;
    }

    /** Schedules the session timer's task once, after delayMillis, on a daemon timer. */
    public void startSessionTimer(long delayMillis) {
        sessionTimer.timer = new Timer("session-timer", true);
        // Timer.schedule throws IllegalArgumentException when delayMillis is negative.
        sessionTimer.timer.schedule(new SessionTimerTask(sessionTimer), delayMillis);
        logger.debug("Session timer scheduled", null);
    }
}
