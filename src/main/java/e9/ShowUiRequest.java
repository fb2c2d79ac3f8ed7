/*
 * Immutable bundle of what is needed to show the predefined UI: the controller configuration, the
 * UI holder, and a three-argument callback for changing language. The fields are set once and
 * exposed directly.
 */
package e9;

import android.support.v4.media.session.PredefinedUiHolder;

import app.controller.ControllerConfig;

import kotlin.jvm.functions.Function3;

/** A request to show the predefined UI: view data, UI holder and the language changer. */
public final class ShowUiRequest {
    public final ControllerConfig viewData;
    public final PredefinedUiHolder holder;
    public final Function3 changeLanguage;

    public ShowUiRequest(ControllerConfig viewData, PredefinedUiHolder holder, Function3 changeLanguage) {
        this.viewData = viewData;
        this.holder = holder;
        this.changeLanguage = changeLanguage;
    }
}
