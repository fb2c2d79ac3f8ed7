/*
 * Zero-argument callbacks that do work posted for later, typically on the main thread. Kind 0
 * builds a SettingsResult and hands it to ConsentController's callback. Kind 1 prepares and shows
 * a banner through BannerLauncher. Each constructor fixes the kind and how the four Object fields
 * are cast back in invoke.
 */
package app.consent.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.launcher.BannerLauncher;
import app.model.ConsentSettings;
import app.model.UiSettings;
import app.predefined.PredefinedUiFactoryHolder;
import kotlin.jvm.internal.Lambda;
import app.ui.ShowOptions;
import app.uidata.SettingsResult;

import kotlin.jvm.functions.Function1;

public final class ShowUiLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object target;
    public final Object source;
    public final Object owner;
    public final Object extra;

    /**
     * Captures everything kind 0 needs, so nothing is read again from the controller except
     * consentType when the lambda runs.
     */
    public ShowUiLambda(Function1 function, ConsentSettings settings, ConsentController consentController, UiSettings uiSettings) {
        super(0);
        this.kind = 0;
        this.target = (Lambda) function;
        this.source = settings;
        this.owner = consentController;
        this.extra = uiSettings;
    }

    /**
     * Captures everything the banner needs, so the launcher can be called later without the
     * caller.
     */
    public ShowUiLambda(BannerLauncher launcher, Context context, ShowOptions options, PredefinedUiFactoryHolder factoryHolder) {
        super(0);
        this.kind = 1;
        this.target = launcher;
        this.source = context;
        this.owner = options;
        this.extra = factoryHolder;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Object function = this.target;
                ConsentSettings settings = (ConsentSettings) this.source;
                UiSettings uiSettings = (UiSettings) this.extra;
                ((Function1) function).invoke(new SettingsResult(settings.data, ((ConsentController) this.owner).consentType, uiSettings));
                return unit;
            default:
                // Any kind other than 0 takes this path. The prepared banner is shown at once,
                // with fixed null and false arguments.
                BannerLauncher.prepare((BannerLauncher) this.target, (Context) this.source, (ShowOptions) this.owner, null, false, (PredefinedUiFactoryHolder) this.extra).show(null);
                return unit;
        }
    }
}
