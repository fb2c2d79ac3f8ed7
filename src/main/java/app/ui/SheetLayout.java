package app.ui;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import app.banner.BannerLayout;

/** Full width at the bottom of the screen. */
public final class SheetLayout extends BannerLayout {
    public static final SheetLayout INSTANCE = new SheetLayout();

    @Override
    public void applyTo(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
