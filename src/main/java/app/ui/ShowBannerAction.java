/*
 * Zero-argument lambda that prepares a banner with BannerLauncher.prepare from the stored context,
 * options, layout and factory holder and shows it at once. It returns Unit to satisfy Function0.
 */
package app.ui;

import android.content.Context;

import consent.layout.BannerLayout;
import app.launcher.BannerLauncher;
import app.predefined.PredefinedUiFactoryHolder;

/** Prepares the banner with the given layout and shows it. */
public final class ShowBannerAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final BannerLauncher launcher;
    public final Context context;
    public final ShowOptions options;
    public final BannerLayout layout;
    public final PredefinedUiFactoryHolder factoryHolder;

    public ShowBannerAction(BannerLauncher launcher, Context context, ShowOptions options, BannerLayout layout, PredefinedUiFactoryHolder factoryHolder) {
        // Arity 0 matches Function0.
        super(0);
        this.launcher = launcher;
        this.context = context;
        this.options = options;
        this.layout = layout;
        this.factoryHolder = factoryHolder;
    }

    @Override
    public Object invoke() {
        // prepare always gets false for its flag and show always gets null, so every invocation
        // behaves the same.
        BannerLauncher.prepare(this.launcher, this.context, this.options, this.layout, false, this.factoryHolder).show(null);
        return kotlin.Unit.INSTANCE;
    }
}
