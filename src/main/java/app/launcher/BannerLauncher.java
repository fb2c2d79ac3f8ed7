/*
 * Prepares banner dialogs from a factory holder. The factory builds the content view, the dialog
 * window is sized for the chosen layout, and a show listener is attached. prepare is static and
 * records the new dialog on the launcher, replacing any earlier one, while showing is left to the
 * returned PreparedBanner. When no layout is given, the appearance's LayoutType decides, and
 * SHEET, like any unmatched type, gives a sheet.
 */
package app.launcher;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

import app.layout.LayoutType;
import app.predefined.PredefinedUiFactoryHolder;
import app.ui.ShowOptions;

import consent.layout.BannerLayout;
import consent.ui.BannerPosition;
import consent.ui.DialogShowListener;
import consent.ui.LayoutFlat;
import consent.ui.LayoutSheet;
import consent.ui.Popup;

import java.lang.ref.WeakReference;

/** Builds banner dialogs; it holds its context weakly and keeps the dialog it last prepared. */
public final class BannerLauncher {
    /**
     * Weak, so the launcher does not keep its context from being garbage-collected.
     */
    public final WeakReference contextRef;
    /**
     * volatile, so a dialog stored by prepare is visible to other threads that read the field.
     */
    public volatile AppCompatDialog dialog;

    public BannerLauncher(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    /**
     * A null layout is derived from the UI settings' appearance. The options' scroll state is put
     * on the content container as its tag, for DialogShowListener.
     */
    public static PreparedBanner prepare(BannerLauncher launcher, Context context, ShowOptions options, BannerLayout layout, boolean expandOnShow, PredefinedUiFactoryHolder factoryHolder) {
        AppCompatDialog dialog = new AppCompatDialog(context);
        // dialog::dismiss is the close callback, so the content can dismiss its own dialog.
        View view = factoryHolder.factory.create(context, factoryHolder.uiHolder, dialog::dismiss);
        View container = view.findViewById(consent.ui.R.id.design_bottom_sheet_state_scroll_state);
        // The tag is set only when the factory's view contains that id and options were given.
        if (container != null && options != null) {
            container.setTag(options.scrollState);
        }
        dialog.setContentView(view);
        // For example, a null layout with LayoutType POPUP_CENTER gives Popup(CENTER), so the
        // window wraps its content at the centre.
        applyTo(layout != null ? layout : layoutOf(factoryHolder.uiHolder.content.uiSettings.appearance.layout), dialog.getWindow());
        dialog.setOnShowListener(new DialogShowListener(dialog, expandOnShow));
        launcher.dialog = dialog;
        return new PreparedBanner(dialog);
    }

    private static BannerLayout layoutOf(LayoutType type) {
        // Switching on a null LayoutType throws NullPointerException, so the appearance must carry
        // a layout whenever no layout is passed.
        switch (type) {
            case FULL:
                return LayoutFlat.INSTANCE;
            case POPUP_BOTTOM:
                return new Popup(BannerPosition.BOTTOM);
            case POPUP_CENTER:
                return new Popup(BannerPosition.CENTER);
            default:
                return LayoutSheet.INSTANCE;
        }
    }

    /** A sheet takes the full width at the bottom, a flat layout the whole screen, a popup its content's size at its position. */
    private static void applyTo(BannerLayout layout, Window window) {
        if (layout instanceof Popup) {
            window.setGravity(((Popup) layout).position == BannerPosition.CENTER ? Gravity.CENTER : Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (layout instanceof LayoutFlat) {
            // Gravity is left at the window's default here.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
