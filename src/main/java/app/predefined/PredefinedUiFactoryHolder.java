/*
 * Pairs the UI holder with the predefined UI factory; ShowBannerAction passes both together to
 * BannerLauncher.prepare.
 */
package app.predefined;

import app.factory.PredefinedUiFactory;

public final class PredefinedUiFactoryHolder {
    public final UiHolder uiHolder;
    public final PredefinedUiFactory factory;

    public PredefinedUiFactoryHolder(UiHolder uiHolder, PredefinedUiFactory factory) {
        this.uiHolder = uiHolder;
        this.factory = factory;
    }
}
