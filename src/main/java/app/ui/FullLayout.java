package app.ui;

import android.view.ViewGroup;
import android.view.Window;

import app.banner.BannerLayout;

/** The whole screen. */
public final class FullLayout extends BannerLayout {
    public static final FullLayout INSTANCE = new FullLayout();

    @Override
    public void applyTo(Window window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
