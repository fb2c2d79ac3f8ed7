/*
 * Holds one consent link section's layout config, style settings and collaborators, and exposes
 * its derived values through Kotlin Lazy fields. The constructor assigns every field before
 * creating the lazies, and their initializers read those fields back from this instance when first
 * accessed. resolveStyle chooses between the first-layer and second-layer styles using the mutable
 * expanded flag. handleAction maps a LinkAction to accepting all, denying all or requesting more
 * information. Accept and deny results are wrapped in an Outcome and pushed through the
 * StateEmitter. A more-information request goes to the listener held by the emitter and is also
 * sent to analytics.
 */
package ui.links;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import android.support.v4.media.session.ConsentActions;

import analytics.Analytics;

import state.StateEmitter;

import core.Outcome;

import consent.layout.BannerLayout;

import consent.predefined.LinkAction;
import consent.predefined.PredefinedLinkSpec;
import consent.predefined.PredefinedUILayoutSettings;

import consent.ui.DisplayMode;
import consent.ui.FirstLayerStyleSettings;
import consent.ui.MoreInformationListener;
import consent.ui.SecondLayerStyleSettings;
import consent.ui.UiEvent;

import core.EventBusHolder;
import core.ResourceProvider;

import events.MoreInformationEvent;

import layers.ConsentLayer;

import noop.NoOpTracker;

import styles.StyleResolver;

import theme.ColorPalette;

import toggle.ToggleMediator;

import tracking.Tracker;

public final class LinkViewModel {
    /**
     * Mutable; when a first-layer style exists, true makes resolveStyle return the second-layer
     * style.
     */
    public boolean expanded;
    /**
     * The banner layout; isNestedLazy is true only when this is a LayoutFlat.
     */
    public final BannerLayout linkSettings;
    public final PredefinedUILayoutSettings linkConfig;
    public final ConsentActions mediaSession;
    public final ResourceProvider resources;
    public final ColorPalette colors;
    /**
     * The display mode; SECOND_LAYER_ONLY or HIDDEN removes URL items in filteredLinksLazy.
     */
    public final DisplayMode linksSettings;
    public final StateEmitter eventBus;
    public final ToggleMediator toggleMediator;
    public final boolean showInline;
    public final PredefinedLinkSpec linkSpec;
    public final Integer requestCode;
    /**
     * Starts from the footer's flag and stays mutable; its current value goes into every
     * MoreInformationEvent.
     */
    public Boolean defaultEnabled;
    /**
     * Each Lazy below runs its initializer at most once, on its first getValue, and then returns
     * the cached result.
     */
    public final Lazy labelLazy;
    public final Lazy styleLazy;
    public final Lazy configLazy;
    public final Lazy layersLazy;
    public final Lazy alignmentLazy;
    public final Lazy isNestedLazy;
    public final Lazy firstLayerLazy;
    public final Lazy secondLayerLazy;
    public final Lazy filteredLinksLazy;
    public final Lazy linkLazy;
    public final Lazy groupsLazy;

    public LinkViewModel(BannerLayout linkSettings, PredefinedUILayoutSettings predefinedUILayoutSettings, ConsentActions mediaSessionHelper, ResourceProvider resourceProvider, ColorPalette colorPalette, FirstLayerStyleSettings firstLayerStyleSettings, SecondLayerStyleSettings secondLayerStyleSettings, DisplayMode linksSettings, StateEmitter eventBus, ToggleMediator toggleMediator, boolean showInline, PredefinedLinkSpec predefinedLinkSpec, Integer requestCode) {
        Intrinsics.checkNotNullParameter(linksSettings, "linksSettings");
        Intrinsics.checkNotNullParameter(toggleMediator, "toggleMediator");
        this.linkSettings = linkSettings;
        this.linkConfig = predefinedUILayoutSettings;
        this.mediaSession = mediaSessionHelper;
        this.resources = resourceProvider;
        this.colors = colorPalette;
        this.linksSettings = linksSettings;
        this.eventBus = eventBus;
        this.toggleMediator = toggleMediator;
        this.showInline = showInline;
        this.linkSpec = predefinedLinkSpec;
        this.requestCode = requestCode;
        this.defaultEnabled = predefinedUILayoutSettings.footer.defaultEnabled;
        // The ids match cases in the initializers; id 6 here yields the content's secondary text,
        // and only when a description exists.
        this.labelLazy = LazyKt.lazy(new LinkLazyInitializer(this, 6));
        this.styleLazy = LazyKt.lazy(new StyleResolver(firstLayerStyleSettings, secondLayerStyleSettings, this, 7));
        // This initializer reads linkLazy and layersLazy, so resolving it resolves those two
        // first.
        this.configLazy = LazyKt.lazy(new StyleLazyInitializer(this, firstLayerStyleSettings, 0));
        this.layersLazy = LazyKt.lazy(new LinkLazyInitializer(this, 2));
        this.alignmentLazy = LazyKt.lazy(new StyleLazyInitializer(this, firstLayerStyleSettings, 3));
        this.isNestedLazy = LazyKt.lazy(new LinkLazyInitializer(this, 7));
        // Null when the content has no description; built from the description and the first-layer
        // message settings.
        this.firstLayerLazy = LazyKt.lazy(new StyleLazyInitializer(this, firstLayerStyleSettings, 2));
        // Always non-null, built from the content label and the same message settings.
        this.secondLayerLazy = LazyKt.lazy(new StyleLazyInitializer(this, firstLayerStyleSettings, 1));
        this.filteredLinksLazy = LazyKt.lazy(new LinkLazyInitializer(this, 5));
        this.linkLazy = LazyKt.lazy(new LinkLazyInitializer(this, 0));
        this.groupsLazy = LazyKt.lazy(new LinkLazyInitializer(this, 1));
    }

    /**
     * With no description the second-layer style is always returned; with one, expanded false
     * gives the first-layer style and true gives the second.
     */
    public final LinkStyle resolveStyle() {
        LinkStyle linkStyle = (LinkStyle) this.firstLayerLazy.getValue();
        if (linkStyle == null) {
            return (LinkStyle) this.secondLayerLazy.getValue();
        }
        return this.expanded ? (LinkStyle) this.secondLayerLazy.getValue() : (LinkStyle) this.firstLayerLazy.getValue();
    }

    public final void handleAction(LinkAction type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Dispatch depends on ordinal position: 0 accepts, 1 denies, 2 asks for more information,
        // and any other value does nothing, so reordering the enum changes behaviour.
        int ordinal = type.ordinal();
        StateEmitter eventBus = this.eventBus;
        ConsentActions mediaSessionHelper = this.mediaSession;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    return;
                }
                // No request code is passed for this action.
                notifyMoreInformation(null);
                return;
            }
            // Denies all with the current toggle state as the decisions. Ordinal 0 accepts all.
            eventBus.emit(Outcome.of(mediaSessionHelper.denyAll(ConsentLayer.FIRST_LAYER, this.toggleMediator.currentState())));
            return;
        }
        // Accept-all for the first layer takes no toggle state, unlike deny-all.
        eventBus.emit(Outcome.of(mediaSessionHelper.acceptAll(ConsentLayer.FIRST_LAYER)));
    }

    /**
     * The event carries the given code and the current defaultEnabled. It reaches the listener
     * only when one is registered, but the analytics event is tracked every time.
     */
    public final void notifyMoreInformation(Integer code) {
        MoreInformationEvent moreInformationEvent = new MoreInformationEvent(code, this.defaultEnabled);
        // Assumes the emitter's holder is an EventBusHolder; with no listener set, delivery is
        // skipped.
        MoreInformationListener listener = (MoreInformationListener) ((EventBusHolder) this.eventBus.holder).listener;
        if (listener != null) {
            listener.onMoreInformation(moreInformationEvent);
        }
        UiEvent uiEvent = UiEvent.MORE_INFORMATION_LINK;
        Tracker tracker = Analytics.tracker;
        if (tracker == null) {
            // A NoOpTracker stands in when no global tracker is set, so the track call below needs
            // no null check.
            tracker = new NoOpTracker();
        }
        tracker.track(uiEvent);
    }
}
