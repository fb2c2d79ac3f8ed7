/*
 * Builds a LinkViewModel over a freshly initialised SDK and checks two things. First, the values
 * computed lazily from the layout settings: link groups, filtered links, header image, text styles
 * and footer button rows. Second, what each first-layer button does. Clicks go through the model,
 * and any outcome is published on a StateEmitter whose subscriber copies it into a list.
 * More-information events and analytics events are collected in their own lists. A short footer
 * test checks that a view forwards button clicks and toggles its footer state.
 */
package ui.links;

import static org.junit.Assert.*;

import analytics.Analytics;
import android.support.v4.media.session.ConsentActions;
import app.consent.ConsentLambda;
import app.consent.buffer.ActionRunner;
import buttons.ButtonModel;
import buttons.ButtonType;
import com.usercentrics.sdk.ui.secondLayer.component.footer.UCSecondLayerFooter;
import com.usercentrics.sdk.UsercentricsServiceConsent;
import consent.predefined.*;
import consent.predefined.SwitchSettings;
import consent.ui.*;
import content.PredefinedUIContent;
import core.*;
import events.MoreInformationEvent;
import footer.*;
import groups.LinkGroup;
import java.util.*;
import layers.ConsentLayer;
import app.layout.LayoutType;
import layout.TextAlignment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sdk.SdkEntryPointTest;
import state.StateEmitter;
import theme.ColorPalette;
import toggle.ToggleMediator;

@RunWith(RobolectricTestRunner.class)
public class LinkViewModelTest {
    /**
     * Carries the click outcomes; its latest value is read directly at the end of the button test.
     */
    final StateEmitter bus = new StateEmitter();
    /**
     * More-information events collected through the bus holder.
     */
    final List<MoreInformationEvent> opened = new ArrayList<>();
    /**
     * Events passed to the static analytics tracker.
     */
    final List<UiEvent> tracked = new ArrayList<>();
    /**
     * What the bus subscriber received, cleared before each click.
     */
    final List<Object> emitted = new ArrayList<>();
    ConsentActions actions;

    /** The model's consent actions are the SDK's, as the SDK's initialise builds it. */
    LinkViewModel model(DisplayMode mode, String description) throws Exception {
        // Every model call initialises the SDK again, so the actions are always the newest
        // controller.
        actions = SdkEntryPointTest.initialize("local-demo", null).controller;
        bus.subscribe(emitted::add);
        bus.holder = new EventBusHolder(opened::add);
        // The tracker is static, so each model call replaces the tracker that any earlier model
        // reported to.
        Analytics.tracker = tracked::add;
        // Two URL links and one manage-settings link; in hidden mode only one survives filtering,
        // while all mode keeps all three.
        ArrayList<PredefinedItem> items = new ArrayList<>(Arrays.asList(new PredefinedItem("P", "https://p", LinkType.URL),
                new PredefinedItem("S", null, LinkType.MANAGE_SETTINGS), new PredefinedItem("I", "https://i", LinkType.URL)));
        // The description is shown while collapsed and the label while expanded; the fourth text
        // becomes the model's label.
        PredefinedUIContent content = new PredefinedUIContent("Title", "Label", description, "Second", "https://img", TextAlignment.RIGHT, items);
        ArrayList<List> rows = new ArrayList<>();
        // Accept-all and more share one row, and only the more button sets its own colour, 7.
        rows.add(Arrays.asList(new ButtonSettings(consent.ui.ButtonType.ACCEPT_ALL, null, null, null, null, null, null),
                new ButtonSettings(consent.ui.ButtonType.MORE, null, null, null, 7, null, null)));
        PredefinedUIFooter footer = new PredefinedUIFooter(new PredefinedLinkReference("Do not sell"), true, null, rows);
        // A card with a switch reports that switch's last flag as checked, and a card without a
        // switch reports null.
        List<PredefinedUICardSection> sections = Arrays.asList(
                new PredefinedUICardSection("Cats", Arrays.asList(new PredefinedUICard("c1", "M", new SwitchSettings("web-analytics", "On", false, true)), new PredefinedUICard("c2", "A", null))),
                new PredefinedUICardSection("Services", Arrays.asList(new PredefinedUICard("s1", "G", new SwitchSettings("video-player", "On", false, false)))));
        // The title settings give the centre alignment, and the message settings supply font
        // colour 2.
        FirstLayerStyleSettings style = new FirstLayerStyleSettings(null, null, new TextSettings(null, 20f, 1, Alignment.CENTER), new MessageSettings(null, 14f, null, 2, null, true), null, null, null, null);
        // Palette values 10 to 13 fill the button colours that the settings leave unset.
        return new LinkViewModel(LayoutFlat.INSTANCE, new PredefinedUILayoutSettings(LayoutType.SHEET, content, footer, sections), actions,
                new ResourceProvider(), new ColorPalette(10, 11, 12, 13), style, null, mode, bus, new ToggleMediator(), false, null, null);
    }

    /** The statuses of the consents that the click's outcome handed to the subscriber, or null. */
    List<Boolean> click(LinkViewModel vm, ButtonType type) {
        emitted.clear();
        // The ActionRunner built with 16 sends a click of the given type to the model.
        new ActionRunner(vm, 16, new ButtonModel(type, 0, 0, null, null, null, false)).invoke();
        // Null means the click published nothing, as when it opens the second layer instead.
        return emitted.isEmpty() ? null : statuses((Outcome) emitted.get(0));
    }

    static List<Boolean> statuses(Outcome outcome) {
        List<Boolean> statuses = new ArrayList<>();
        // An outcome's value holds the list of service consents.
        for (Object consent : (List) outcome.value) {
            statuses.add(((UsercentricsServiceConsent) consent).status);
        }
        return statuses;
    }

    @Test
    public void lazesGiveGroupsLinksStylesAndHeader() throws Exception {
        LinkViewModel vm = model(DisplayMode.HIDDEN, "Desc");
        List<LinkGroup> groups = (List<LinkGroup>) vm.groupsLazy.getValue();
        assertEquals("Services", groups.get(1).title);
        assertEquals(Boolean.TRUE, groups.get(0).items.get(0).checked);
        assertNull(groups.get(0).items.get(1).checked);
        assertEquals(1, ((List) vm.filteredLinksLazy.getValue()).size());
        assertEquals(3, ((List) model(DisplayMode.ALL, "D").filteredLinksLazy.getValue()).size());
        // Right-aligned content places the header image at END.
        assertEquals(new HeaderImage(new ImageUrl("https://img"), Alignment.END, null), vm.styleLazy.getValue());
        assertEquals(Alignment.CENTER, ((LinkGroupStyle) vm.alignmentLazy.getValue()).alignment);
        assertEquals("Desc", vm.resolveStyle().text);
        vm.expanded = true;
        assertEquals("Label", vm.resolveStyle().text);
        assertEquals(Integer.valueOf(2), vm.resolveStyle().fontColor);
        assertEquals("Second", vm.labelLazy.getValue());
        assertEquals(Boolean.TRUE, vm.isNestedLazy.getValue());
        assertEquals("Do not sell", ((LinkReference) vm.linkLazy.getValue()).label);
        List<ButtonModel> row = ((List<List<ButtonModel>>) vm.configLazy.getValue()).get(0);
        // The accept-all setting is shown as an OK button with palette background 10.
        assertEquals(ButtonType.OK, row.get(0).type);
        assertEquals(10, row.get(0).backgroundColor);
        assertEquals(ButtonType.MORE, row.get(1).type);
        assertEquals(7, row.get(1).backgroundColor);
        // The more button keeps its own background but takes palette text colour 13.
        assertEquals(13, row.get(1).textColor);
        // With no description, the label is null too.
        assertNull(model(DisplayMode.ALL, null).labelLazy.getValue());
    }

    @Test
    public void firstLayerButtonsDecideThroughTheSdk() throws Exception {
        LinkViewModel vm = model(DisplayMode.ALL, "D");
        assertEquals(List.of(true, true, true), click(vm, ButtonType.ACCEPT_ALL));
        // Save before the groups have been computed publishes nothing and opens more information
        // instead.
        assertNull(click(vm, ButtonType.SAVE));
        assertEquals(1, opened.size());
        // Reading the groups first lets the next save use the card switches.
        vm.groupsLazy.getValue();
        assertEquals(List.of(true, false, false), click(vm, ButtonType.DENY_ALL));
        // After the groups are read, save publishes true, true, false.
        assertEquals(List.of(true, true, false), click(vm, ButtonType.SAVE));
        assertNull(click(vm, ButtonType.MORE));
        // Both save and more were tracked as more-information clicks; the second event opens with
        // defaults enabled.
        assertEquals(Boolean.TRUE, opened.get(1).defaultEnabled);
        assertEquals(Arrays.asList(UiEvent.MORE_INFORMATION_LINK, UiEvent.MORE_INFORMATION_LINK), tracked);
        assertEquals(List.of(true, false, false), click(vm, ButtonType.OK));
        // The ConsentLambda built with 23, given false, tracks the toggles-off event, after which
        // OK accepts every service.
        new ConsentLambda(vm, 23).invoke(false);
        assertEquals(UiEvent.CCPA_TOGGLES_OFF, tracked.get(2));
        assertEquals(List.of(true, true, true), click(vm, ButtonType.OK));
        // handleAction publishes on the bus without going through the click path.
        vm.handleAction(LinkAction.DENY_ALL);
        assertEquals(List.of(true, false, false), statuses((Outcome) bus.value));
    }

    @Test
    public void footerClickAndVisibility() {
        List<ButtonType> clicked = new ArrayList<>();
        UCSecondLayerFooter view = new UCSecondLayerFooter();
        view.viewModel = new FooterViewModel(clicked::add, new FooterState());
        // The ActionRunner and ConsentLambda built with 99 forward a button click to the callback
        // and set the footer's active flag.
        new ActionRunner(view, 99, new ButtonModel(ButtonType.SAVE, 0, 0, null, null, null, false)).invoke();
        new ConsentLambda(view, 99).invoke(true);
        assertEquals(Arrays.asList(ButtonType.SAVE), clicked);
        assertTrue(view.viewModel.footerState.active);
    }
}
