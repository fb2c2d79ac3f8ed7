/*
 * Builds the first-layer collaborators on each call from the shared service container and runs the
 * fetch-then-show chain. The current settings supply the legacy settings, the variant and the
 * facade. The container supplies the settings service and the dispatcher.
 */
package app.ui;

import android.content.Context;

import app.acm.AdditionalConsentModeService;
import app.ccpa.CcpaService;
import app.consent.buffer.ActionRunner;
import app.consent.ui.ConsentController;
import app.consent.ui.ShowUiCallback;
import app.db.CallbackLambda;
import app.launcher.BannerLauncher;
import app.legacy.SettingsLegacy;
import app.logging.ConsoleLogger;
import app.model.ConsentSettings;
import app.tcf.TcfService;
import app.translation.TranslationService;

import consent.ui.ConsentSessionController;

import core.ServiceContainer;

import facade.ConsentFacade;
import facade.SdkFacade;

/** Shows the predefined UI with the SDK's services. */
public final class BannerPresenter {
    public final ServiceContainer dependencies;

    public BannerPresenter(ServiceContainer dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Shows the first layer in context over the loaded settings: ActionRunner kind 10 has a
     * ConsentController fetch the view data, and CallbackLambda kind 15 hands the UI request to a
     * ShowUiCallback.
     */
    public void showFirstLayer(Context context, ConsentSessionController sdk) {
        // Read once, so the controller and the facade see the same snapshot; before any settings
        // are loaded this is null and settings.variant throws NullPointerException.
        ConsentSettings settings = this.dependencies.settingsService().currentSettings;
        // Translation, TCF, CCPA and consent-mode services are new on every call, so nothing
        // carries over between shows.
        ConsentController consentController = new ConsentController(this.dependencies.settingsService(), new SettingsLegacy(settings), new TranslationService(), new TcfService(),
                new CcpaService(), new AdditionalConsentModeService(), settings.variant, this.dependencies.dispatcher());
        // The console logger uses the level from the SDK's own options.
        SdkFacade facade = new SdkFacade(sdk, settings, null, new ConsoleLogger(sdk.application.options.loggerLevel));
        // The chain is built from the inside out, so ShowUiCallback runs last, after the consent
        // controller has fetched the view data.
        new ActionRunner(new ConsentFacade(consentController), 10, new CallbackLambda(new ShowUiCallback(this, new BannerLauncher(context)), 15, facade)).invoke();
    }
}
