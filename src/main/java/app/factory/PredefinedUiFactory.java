package app.factory;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.predefined.UiHolder;

/**
 * Builds the banner view: a container (id design_bottom_sheet_state_scroll_state) whose first
 * child holds the content, here the consent type's name.
 */
public final class PredefinedUiFactory {
    public View create(Context context, UiHolder holder) {
        TextView title = new TextView(context);
        title.setText(holder.content.consentType == null ? "" : holder.content.consentType.name());
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(title);
        FrameLayout container = new FrameLayout(context);
        container.setId(consent.ui.R.id.design_bottom_sheet_state_scroll_state);
        container.addView(content);
        return container;
    }
}
