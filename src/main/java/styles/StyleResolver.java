/*
 * A no-argument function object that picks the first-layer header image when invoked, reading only
 * the first-layer settings and the view model. Nothing is cached, so each invoke asks the view
 * model again through fresh LinkLazyInitializer calls. The second-layer settings and id passed to
 * the constructor are not stored.
 */
package styles;

import consent.ui.Alignment;
import consent.ui.FirstLayerStyleSettings;
import consent.ui.HeaderImage;
import consent.ui.ImageUrl;
import consent.ui.SecondLayerStyleSettings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.links.LinkLazyInitializer;
import ui.links.LinkViewModel;

/**
 * Resolves the first-layer header image: the style settings' own header wins; else the content
 * image (LinkLazyInitializer id 4) with the content alignment (id 3); no image gives null.
 */
public final class StyleResolver extends Lambda implements Function0 {
    public final FirstLayerStyleSettings firstLayerStyleSettings;
    public final LinkViewModel viewModel;

    public StyleResolver(FirstLayerStyleSettings firstLayerStyleSettings, SecondLayerStyleSettings secondLayerStyleSettings, LinkViewModel viewModel, int id) {
        // Arity 0 matches Function0.
        super(0);
        this.firstLayerStyleSettings = firstLayerStyleSettings;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // A null settings object falls through to the view model, just like settings that have no
        // header image.
        if (this.firstLayerStyleSettings != null && this.firstLayerStyleSettings.headerImage != null) {
            return this.firstLayerStyleSettings.headerImage;
        }
        ImageUrl image = (ImageUrl) new LinkLazyInitializer(this.viewModel, 4).invoke();
        // Alignment is looked up only once an image exists; the third HeaderImage argument is
        // always null here.
        if (image == null) {
            return null;
        }
        return new HeaderImage(image, (Alignment) new LinkLazyInitializer(this.viewModel, 3).invoke(), null);
    }
}
