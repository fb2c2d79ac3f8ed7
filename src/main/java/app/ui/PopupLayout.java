package app.ui;

import android.view.ViewGroup;
import android.view.Window;

import app.banner.BannerLayout;

/** A window sized to its content, placed at the position. */
public final class PopupLayout extends BannerLayout {
    public final PopupPosition position;

    public PopupLayout(PopupPosition position) {
        this.position = position;
    }

    @Override
    public void applyTo(Window window) {
        window.setGravity(this.position.gravity);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
