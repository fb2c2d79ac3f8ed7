/*
 * Turns the holder's settings and controller into a plain Android view tree for the first layer.
 * It first groups services into card sections by category, then hands those sections, with the
 * title, message and buttons, to a LinkViewModel. The view is then built from the model's lazily
 * computed title, text, link groups and button rows. A StateEmitter created here connects outcomes
 * to the close callback.
 */
package app.factory;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.consent.buffer.ActionRunner;
import app.predefined.UiHolder;

import buttons.ButtonModel;

import cards.LinkItems;

import com.usercentrics.sdk.UsercentricsServiceConsent;
import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;

import consent.predefined.PredefinedUICard;
import consent.predefined.PredefinedUICardSection;
import consent.predefined.PredefinedUILayoutSettings;
import consent.predefined.SwitchSettings;
import consent.ui.DisplayMode;

import content.PredefinedUIContent;

import core.EventBusHolder;
import core.ResourceProvider;

import footer.PredefinedUIFooter;

import groups.LinkGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import state.StateEmitter;

import theme.ColorPalette;

import toggle.ToggleMediator;

import ui.links.LinkGroupStyle;
import ui.links.LinkViewModel;

/**
 * Builds the first layer from the settings through a LinkViewModel: a container (id
 * design_bottom_sheet_state_scroll_state) whose first child holds the title, the message, a switch
 * per service of each visible category, and the button rows. A click runs ActionRunner kind 16;
 * the first outcome it emits closes the banner.
 */
public final class PredefinedUiFactory {
    /**
     * Four ARGB colours passed to every LinkViewModel this factory builds.
     */
    public static final ColorPalette COLORS = new ColorPalette(0xFF1565C0, 0xFFFFFFFF, 0xFFE0E0E0, 0xFF212121);

    public View create(Context context, UiHolder holder, Runnable close) {
        UsercentricsSettings data = holder.content.data;
        List<PredefinedUICardSection> sections = new ArrayList<>();
        List services = holder.controller.getServices(null);
        for (Object category : holder.controller.getCategoriesForLayer(null, null)) {
            String slug = ((UsercentricsCategory) category).categorySlug;
            List<PredefinedUICard> cards = new ArrayList<>();
            for (Object service : services) {
                UsercentricsServiceConsent consent = (UsercentricsServiceConsent) service;
                // A service joins a section when its templateId maps to this category's slug in
                // serviceCategories. With {t1=marketing} and categories marketing and essential,
                // t1 lands only under marketing, and a templateId with no entry matches no slug.
                if (slug.equals(data.serviceCategories.get(consent.templateId))) {
                    cards.add(new PredefinedUICard(consent.templateId, consent.dataProcessor, new SwitchSettings(consent.templateId, consent.dataProcessor, consent.isEssential, consent.status)));
                }
            }
            // One section is added per category, in the controller's order, even when it has no
            // cards.
            sections.add(new PredefinedUICardSection(slug, cards));
        }
        StateEmitter eventBus = new StateEmitter();
        eventBus.holder = new EventBusHolder(null);
        // Any outcome the emitter publishes calls close; nothing here reads the outcome itself.
        eventBus.subscribe(outcome -> {
            close.run();
            return Unit.INSTANCE;
        });
        PredefinedUILayoutSettings layoutSettings = new PredefinedUILayoutSettings(holder.content.uiSettings.appearance.layout,
                new PredefinedUIContent(data.title, data.message, null, null, null, null, new ArrayList<>()), new PredefinedUIFooter(null, null, null, data.buttons), sections);
        LinkViewModel viewModel = new LinkViewModel(null, layoutSettings, holder.controller, new ResourceProvider(), COLORS, null, null, DisplayMode.ALL, eventBus, new ToggleMediator(), false, null, null);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // The title and body text come from the model's resolved style, not straight from data.
        content.addView(text(context, ((LinkGroupStyle) viewModel.alignmentLazy.getValue()).title));
        content.addView(text(context, viewModel.resolveStyle().text));
        List<LinkGroup> groups = (List<LinkGroup>) viewModel.groupsLazy.getValue();
        // A null groups value counts as no groups, so no switches are added.
        for (LinkGroup group : groups == null ? new ArrayList<LinkGroup>() : groups) {
            for (LinkItems item : group.items) {
                CheckBox toggle = new CheckBox(context);
                toggle.setText(item.card.title);
                // Changes go straight to item.toggle; the checkbox keeps no state beyond what it
                // shows.
                toggle.setChecked(item.checked);
                toggle.setEnabled(!item.card.switchSettings.disabled);
                toggle.setOnCheckedChangeListener((view, checked) -> item.toggle(checked));
                content.addView(toggle);
            }
        }
        // Each inner list becomes one horizontal row, so [[a, b], [c]] gives a row of two buttons
        // and a row of one.
        for (List<ButtonModel> row : (List<List<ButtonModel>>) viewModel.configLazy.getValue()) {
            LinearLayout buttons = new LinearLayout(context);
            for (ButtonModel model : row) {
                Button button = new Button(context);
                // Labels are looked up by the enum name of the button type; a type missing from
                // buttonLabels gets null text.
                button.setText(data.buttonLabels.get(model.type.name()));
                button.setBackgroundColor(model.backgroundColor);
                button.setTextColor(model.textColor);
                // Each click builds a new ActionRunner from the view model and this button's
                // model.
                button.setOnClickListener(view -> new ActionRunner(viewModel, 16, model).invoke());
                buttons.addView(button);
            }
            content.addView(buttons);
        }
        FrameLayout container = new FrameLayout(context);
        // This id lets BannerLauncher.prepare find the container and tag it with the scroll state.
        container.setId(consent.ui.R.id.design_bottom_sheet_state_scroll_state);
        container.addView(content);
        return container;
    }

    private static TextView text(Context context, String value) {
        TextView view = new TextView(context);
        view.setText(value);
        return view;
    }
}
