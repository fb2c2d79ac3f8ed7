/*
 * Computes, on demand, the values a LinkViewModel derives from its consent layout settings, with
 * the id given at construction choosing which value invoke returns. LinkViewModel wraps each
 * instance in a Kotlin Lazy, so each case runs at most once, on its first read, and is then
 * cached. The cases read the footer, card sections and content of linkConfig together with the
 * view model's flags, and they return null rather than an empty list or string. Case 6 reads
 * firstLayerLazy, so reading it also forces that style to resolve.
 */
package ui.links;

import cards.LinkItems;

import consent.predefined.LinkType;
import consent.predefined.PredefinedItem;
import consent.predefined.PredefinedUICard;
import consent.predefined.PredefinedLinkReference;
import consent.predefined.PredefinedUICardSection;

import consent.ui.Alignment;
import consent.ui.DisplayMode;
import consent.ui.ImageUrl;
import consent.ui.LayoutFlat;

import footer.PredefinedUIFooter;

import groups.LinkGroup;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import layout.TextAlignment;

import toggle.ToggleMediator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LinkLazyInitializer extends Lambda implements Function0 {
    /**
     * Fixed at construction; values 0 to 6 pick a case, and any other value falls to the default
     * branch.
     */
    public final int id;
    public final LinkViewModel viewModel;

    public LinkLazyInitializer(LinkViewModel linkViewModel, int id) {
        super(0);
        this.id = id;
        this.viewModel = linkViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                PredefinedUIFooter footer = this.viewModel.linkConfig.footer;
                PredefinedLinkReference reference = (PredefinedLinkReference) footer.reference;
                // With no footer reference the result is null, which StyleLazyInitializer's case 0
                // reads as "no reference"; otherwise the reference label is paired with the
                // footer's default-enabled flag.
                return reference == null ? null : new LinkReference(reference.label, footer.defaultEnabled);
            }
            case 1: {
                LinkViewModel linkViewModel = this.viewModel;
                Object sections = linkViewModel.linkConfig.items;
                // collectionSizeOrDefault presizes the list to the collection's size, or to 10
                // when the Iterable is not a Collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) sections, 10));
                for (Iterator it = ((Iterable) sections).iterator(); it.hasNext();) {
                    PredefinedUICardSection predefinedUICardSection = (PredefinedUICardSection) it.next();
                    String title = predefinedUICardSection.title;
                    Iterable cards = predefinedUICardSection.cards;
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(cards, 10));
                    Iterator it2 = cards.iterator();
                    ToggleMediator toggleMediator;
                    while (true) {
                        boolean hasNext = it2.hasNext();
                        // The mediator is assigned before the hasNext check so it is set even for
                        // a section with no cards, since finish() below needs it.
                        toggleMediator = linkViewModel.toggleMediator;
                        if (!hasNext) {
                            break;
                        }
                        PredefinedUICard predefinedLink = (PredefinedUICard) it2.next();
                        // Each card is built with its current toggle state, taken from the same
                        // mediator that is passed in.
                        arrayList2.add(LinkItems.create(predefinedLink, toggleMediator.stateOf(predefinedLink), toggleMediator));
                    }
                    // Called once per section, after all of that section's cards are built,
                    // including sections with no cards.
                    toggleMediator.finish();
                    arrayList.add(new LinkGroup(title, arrayList2, null));
                }
                // Only a config with no sections gives null, because a section with no cards still
                // adds a LinkGroup.
                if (arrayList.isEmpty()) {
                    return null;
                }
                return arrayList;
            }
            case 2: {
                LinkViewModel linkViewModel2 = this.viewModel;
                boolean showInline = linkViewModel2.showInline;
                PredefinedUIFooter footer = linkViewModel2.linkConfig.footer;
                // When showInline is true the expanded footer links are used, otherwise the
                // collapsed ones.
                return showInline ? (List) footer.expandedLinks : (ArrayList) footer.collapsedLinks;
            }
            case 3: {
                TextAlignment alignment = (TextAlignment) this.viewModel.linkConfig.content.alignment;
                return Alignment.Companion.deserialize(alignment);
            }
            case 4: {
                String image = (String) this.viewModel.linkConfig.content.image;
                // A null, empty or whitespace-only image string gives null, so "  " yields no
                // ImageUrl.
                return image != null && !StringsKt.isBlank(image) ? new ImageUrl(image) : null;
            }
            case 5: {
                LinkViewModel linkViewModel3 = this.viewModel;
                DisplayMode displayMode = linkViewModel3.linksSettings;
                // URL items are hidden only for SECOND_LAYER_ONLY and HIDDEN; any other mode keeps
                // every item.
                boolean hideUrls = displayMode == DisplayMode.SECOND_LAYER_ONLY || displayMode == DisplayMode.HIDDEN;
                ArrayList items = (ArrayList) linkViewModel3.linkConfig.content.items;
                ArrayList arrayList3 = new ArrayList();
                for (Object obj : items) {
                    PredefinedItem predefinedItem = (PredefinedItem) obj;
                    // In HIDDEN mode the items [URL, other] become [other], and in any other mode
                    // both stay; items that are not URLs are never dropped.
                    if (!hideUrls || predefinedItem.type != LinkType.URL) {
                        arrayList3.add(obj);
                    }
                }
                // The list is null when nothing survives, for example a HIDDEN mode where every
                // item is a URL.
                if (arrayList3.isEmpty()) {
                    return null;
                }
                return arrayList3;
            }
            case 6: {
                LinkViewModel linkViewModel4 = this.viewModel;
                // firstLayerLazy is null exactly when the content has no description, so secondary
                // text is returned only alongside a description.
                if (((LinkStyle) linkViewModel4.firstLayerLazy.getValue()) != null) {
                    return (String) linkViewModel4.linkConfig.content.secondaryText;
                }
                return null;
            }
            default:
                // Reached by id 7 from LinkViewModel; the result is a boxed Boolean telling
                // whether the banner layout is a LayoutFlat.
                return this.viewModel.linkSettings instanceof LayoutFlat;
        }
    }
}
