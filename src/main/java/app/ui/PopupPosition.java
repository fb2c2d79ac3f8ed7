package app.ui;

import android.view.Gravity;

public enum PopupPosition {
    BOTTOM(Gravity.BOTTOM), CENTER(Gravity.CENTER);

    public final int gravity;

    PopupPosition(int gravity) {
        this.gravity = gravity;
    }
}
