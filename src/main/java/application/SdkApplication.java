package application;

import android.content.Context;

import app.consent.SessionTimer;
import app.consent.SessionTimerTask;
import app.consent.SettingsRefreshAction;
import app.logging.LogcatLogger;
import app.logging.Logger;

import billing.BillingService;

import com.usercentrics.sdk.UsercentricsOptions;

import java.util.Timer;

import settings.SettingsOrchestrator;

import storage.KeyValueStore;
import storage.LocalStorage;

/** What one initialise call set up: options, logger, storage, billing and the session timer. */
public final class SdkApplication {
    public static final String PREFERENCES = "consent_sdk";
    public final UsercentricsOptions options;
    public final Context context;
    public final LocalStorage localStorage;
    public final BillingService billingService;
    public final SettingsOrchestrator settingsOrchestrator = new SettingsOrchestrator();
    public final SessionTimer sessionTimer;
    private final Logger logger;

    public SdkApplication(UsercentricsOptions options, Context context) {
        this.options = options;
        this.context = context;
        this.logger = new LogcatLogger(options.loggerLevel);
        this.localStorage = new LocalStorage(new KeyValueStore(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)));
        this.billingService = new BillingService(localStorage);
        this.sessionTimer = new SessionTimer(new SettingsRefreshAction(billingService, settingsOrchestrator));
    }

    public Logger getLogger() {
        return logger;
    }

    /** Schedules the session timer's task once, after delayMillis, on a daemon timer. */
    public void startSessionTimer(long delayMillis) {
        sessionTimer.timer = new Timer("session-timer", true);
        sessionTimer.timer.schedule(new SessionTimerTask(sessionTimer), delayMillis);
        logger.debug("Session timer scheduled", null);
    }
}
