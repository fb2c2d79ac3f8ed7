package app.launcher;

import android.content.Context;
import android.view.View;

import app.banner.BannerLayout;
import app.predefined.PredefinedUiFactoryHolder;
import app.ui.ShowOptions;

import consent.ui.DialogShowListener;

import java.lang.ref.WeakReference;

/** Builds banner dialogs; it holds its context weakly and keeps the dialog it last prepared. */
public final class BannerLauncher {
    public final WeakReference contextRef;
    public volatile j.g_2 dialog;

    public BannerLauncher(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    /**
     * A null layout is derived from the UI settings' appearance. The options' scroll state is put
     * on the content container as its tag, for DialogShowListener.
     */
    public static PreparedBanner prepare(BannerLauncher launcher, Context context, ShowOptions options, BannerLayout layout, boolean expandOnShow, PredefinedUiFactoryHolder factoryHolder) {
        j.g_2 dialog = new j.g_2(context);
        View view = factoryHolder.factory.create(context, factoryHolder.uiHolder);
        View container = view.findViewById(consent.ui.R.id.design_bottom_sheet_state_scroll_state);
        if (container != null && options != null) {
            container.setTag(options.scrollState);
        }
        dialog.setContentView(view);
        BannerLayout chosen = layout != null ? layout : BannerLayout.from(factoryHolder.uiHolder.content.uiSettings.appearance.layout);
        chosen.applyTo(dialog.getWindow());
        dialog.setOnShowListener(new DialogShowListener(dialog, expandOnShow));
        launcher.dialog = dialog;
        return new PreparedBanner(dialog);
    }
}
