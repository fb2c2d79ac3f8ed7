/*
 * Adapts a request that carries view data and a controller holder into one call on ConsentLambda,
 * which joins the presenter to a launcher callback. Each invoke builds a new ConsentLambda and
 * CallbackLambda, so nothing carries over between requests.
 */
package app.consent.ui;

import app.db.CallbackLambda;
import app.launcher.BannerLauncher;
import app.predefined.UiHolder;
import app.ui.BannerPresenter;
import app.ui.ShowOptions;
import app.uidata.SettingsResult;

import consent.ui.ConsentSessionController;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows what a UI request asks for: its content and SDK instance go, as a UiHolder, through
 * ConsentLambda kind 3 (variant from the layout) to CallbackLambda kind 9 on the launcher.
 */
public final class ShowUiCallback extends Lambda implements Function1 {
    public final BannerPresenter presenter;
    public final BannerLauncher launcher;

    public ShowUiCallback(BannerPresenter presenter, BannerLauncher launcher) {
        super(1);
        this.presenter = presenter;
        this.launcher = launcher;
    }

    @Override
    public Object invoke(Object request) {
        // The argument must be an e9.ShowUiRequest whose content is a SettingsResult and whose
        // controller is a ConsentSessionController; anything else makes these casts throw
        // ClassCastException.
        e9.ShowUiRequest uiRequest = (e9.ShowUiRequest) request;
        UiHolder uiHolder = new UiHolder((SettingsResult) uiRequest.viewData.settings.content, (ConsentSessionController) uiRequest.holder.controller);
        // Whatever ConsentLambda.invoke returns becomes this callback's result.
        return new ConsentLambda(this.presenter, null, new CallbackLambda(this.launcher, 9, new ShowOptions(null))).invoke(uiHolder);
    }
}
