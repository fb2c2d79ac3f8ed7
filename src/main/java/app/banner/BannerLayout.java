package app.banner;

import android.view.Window;

import app.layout.LayoutType;
import app.ui.FullLayout;
import app.ui.PopupLayout;
import app.ui.PopupPosition;
import app.ui.SheetLayout;

/** How the banner's dialog window is placed and sized. */
public abstract class BannerLayout {
    public abstract void applyTo(Window window);

    public static BannerLayout from(LayoutType type) {
        switch (type) {
            case FULL:
                return FullLayout.INSTANCE;
            case POPUP_BOTTOM:
                return new PopupLayout(PopupPosition.BOTTOM);
            case POPUP_CENTER:
                return new PopupLayout(PopupPosition.CENTER);
            default:
                return SheetLayout.INSTANCE;
        }
    }
}
