/*
 * Loads the UI settings for the consent screen on the dispatcher, then delivers them to a caller's
 * callback on the main thread. fetchSettings reads the current ConsentSettings once and launches
 * UiSettingsLoader. Its result goes to a ConsentLambda of kind 0, which posts a ShowUiLambda to
 * the main thread. That lambda bundles the settings data, this controller's consentType and the
 * loaded UiSettings into a SettingsResult for the callback. execute adds one more wrapper that
 * turns that result into a ControllerConfig.
 */
package app.consent.ui;

import app.acm.AdditionalConsentModeService;
import app.ccpa.CcpaService;
import app.controller.ControllerConfig;
import app.dispatch.Dispatcher;
import app.legacy.SettingsLegacy;
import app.model.ConsentSettings;
import kotlin.jvm.internal.Intrinsics;
import app.settings.SettingsService;
import app.tcf.TcfService;
import app.translation.TranslationService;
import app.variant.ConsentVariant;

import consent.predefined.UiSettings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConsentController {
    /**
     * Shared companion instance, created once when the class loads.
     */
    public static final ConsentControllerCompanion Companion = new ConsentControllerCompanion();
    public final AdditionalConsentModeService additionalConsentModeService;
    public final CcpaService ccpaInstance;
    public final ConsentVariant consentType;
    public final Dispatcher dispatcher;
    public final SettingsService settingsService;
    public final SettingsLegacy settingsLegacy;
    public final TcfService tcfInstance;
    public final TranslationService translationService;

    /**
     * Every argument except consentType is checked for null, so consentType may be null and is
     * passed on unchanged into each SettingsResult.
     */
    public ConsentController(SettingsService settingsService, SettingsLegacy settingsLegacy, TranslationService translationService, TcfService tcfInstance, CcpaService ccpaInstance, AdditionalConsentModeService additionalConsentModeService, ConsentVariant consentType, Dispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(settingsService, "settingsService");
        Intrinsics.checkNotNullParameter(settingsLegacy, "settingsLegacy");
        Intrinsics.checkNotNullParameter(translationService, "translationService");
        Intrinsics.checkNotNullParameter(tcfInstance, "tcfInstance");
        Intrinsics.checkNotNullParameter(ccpaInstance, "ccpaInstance");
        Intrinsics.checkNotNullParameter(additionalConsentModeService, "additionalConsentModeService");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.settingsService = settingsService;
        this.settingsLegacy = settingsLegacy;
        this.translationService = translationService;
        this.tcfInstance = tcfInstance;
        this.ccpaInstance = ccpaInstance;
        this.additionalConsentModeService = additionalConsentModeService;
        this.consentType = consentType;
        this.dispatcher = dispatcher;
    }

    public final void fetchSettings(Function1 callback) {
        // The settings are read once here, so the loader and the later result both use this same
        // snapshot, even if settingsLegacy.settings is replaced while loading runs.
        ConsentSettings settings = this.settingsLegacy.settings;
        // The callback passed in is never called directly. It runs only after the loader's result
        // reaches ConsentLambda kind 0 and is moved to the main thread.
        this.dispatcher.launch(new UiSettingsLoader(this, settings, null)).onResult(new ConsentLambda(this, callback, settings));
    }

    /**
     * Fetches the settings as fetchSettings does and hands the callback the view data: the
     * session's controller id that the settings carry, and the SettingsResult as the content to show.
     */
    public final void execute(Function1 callback) {
        // The id is read when execute is called, not when the result arrives, so a later change to
        // the settings does not change the id handed back.
        fetchSettings(new ViewDataCallback(this.settingsLegacy.settings.id, callback));
    }

    /**
     * Adapter of arity 1 that sits between fetchSettings and the caller. It turns each
     * SettingsResult into a ControllerConfig.
     */
    private static final class ViewDataCallback extends Lambda implements Function1 {
        private final String controllerId;
        private final Function1 callback;

        ViewDataCallback(String controllerId, Function1 callback) {
            super(1);
            this.controllerId = controllerId;
            this.callback = callback;
        }

        @Override
        public Object invoke(Object result) {
            // The second ControllerConfig argument and the first UiSettings argument are always
            // null here. Only the id and the result are filled in.
            return this.callback.invoke(new ControllerConfig(this.controllerId, null, new UiSettings(null, result)));
        }
    }
}
