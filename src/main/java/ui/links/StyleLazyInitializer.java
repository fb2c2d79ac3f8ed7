/*
 * Builds the style objects behind LinkViewModel's lazy fields, with the id choosing the case. Case
 * 0 passes reference presence, the first-layer button layout and the footer links to
 * LinkStyleFactory, so it forces linkLazy and layersLazy. Cases 1 and 2 build a LinkStyle for the
 * content label and the description from the first-layer message settings. The default case builds
 * a LinkGroupStyle for the title from the title settings. Missing settings, or a missing message
 * or title block, leave the matching style fields null.
 */
package ui.links;

import android.graphics.Typeface;

import buttons.LinkStyleFactory;

import consent.ui.Alignment;
import consent.ui.FirstLayerStyleSettings;
import consent.ui.Grid;
import consent.ui.MessageSettings;
import consent.ui.TextSettings;

import content.PredefinedUIContent;

import core.ResourceProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import theme.ColorPalette;

public final class StyleLazyInitializer extends Lambda implements Function0 {
    public final int id;
    public final LinkViewModel viewModel;
    /**
     * May be null; each case checks it before reading the message or title block.
     */
    public final FirstLayerStyleSettings settings;

    public StyleLazyInitializer(LinkViewModel linkViewModel, FirstLayerStyleSettings firstLayerStyleSettings, int id) {
        super(0);
        this.id = id;
        this.viewModel = linkViewModel;
        this.settings = firstLayerStyleSettings;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                LinkViewModel linkViewModel = this.viewModel;
                // True when the footer has a link reference, meaning LinkLazyInitializer's case 0
                // gave a non-null result.
                boolean hasReference = ((LinkReference) linkViewModel.linkLazy.getValue()) != null;
                FirstLayerStyleSettings firstLayerStyleSettings = this.settings;
                // With no settings the factory receives a null button layout.
                Grid buttonLayout = firstLayerStyleSettings != null ? firstLayerStyleSettings.buttonLayout : null;
                // Either the expanded or the collapsed footer links, depending on the view model's
                // showInline flag.
                List list = (List) linkViewModel.layersLazy.getValue();
                ColorPalette colorPalette = linkViewModel.colors;
                ResourceProvider resourceProvider = linkViewModel.resources;
                return LinkStyleFactory.create(hasReference, buttonLayout, list, colorPalette, resourceProvider);
            }
            case 1: {
                String label = (String) this.viewModel.linkConfig.content.label;
                Boolean bold = null;
                FirstLayerStyleSettings firstLayerStyleSettings = this.settings;
                MessageSettings message;
                // Each field repeats the same null guard, so a null settings or message object
                // makes every field null instead of throwing.
                Typeface font = (firstLayerStyleSettings != null && (message = firstLayerStyleSettings.message) != null) ? message.font : null;
                Float textSize = (firstLayerStyleSettings != null && (message = firstLayerStyleSettings.message) != null) ? message.textSize : null;
                Alignment alignment = (firstLayerStyleSettings != null && (message = firstLayerStyleSettings.message) != null) ? message.alignment : null;
                Integer color = (firstLayerStyleSettings != null && (message = firstLayerStyleSettings.message) != null) ? message.color : null;
                Integer fontColor;
                // Falls back to the message color when no font color is set
                if (firstLayerStyleSettings == null || (message = firstLayerStyleSettings.message) == null || (fontColor = message.fontColor) == null) {
                    fontColor = (firstLayerStyleSettings != null && (message = firstLayerStyleSettings.message) != null) ? message.color : null;
                }
                // bold stays null unless a message block exists.
                if (firstLayerStyleSettings != null && (message = firstLayerStyleSettings.message) != null) {
                    bold = message.bold;
                }
                // With a fontColor of null and a color of C, both the color and fontColor
                // arguments are C; with no message, both are null.
                return new LinkStyle(label, font, textSize, alignment, color, fontColor, bold);
            }
            case 2: {
                String description = (String) this.viewModel.linkConfig.content.description;
                // With no description the whole style is null, which makes resolveStyle fall back
                // to the label style and makes labelLazy null.
                if (description == null) {
                    return null;
                }
                Boolean bold = null;
                FirstLayerStyleSettings firstLayerStyleSettings = this.settings;
                MessageSettings message;
                Typeface font = (firstLayerStyleSettings != null && (message = firstLayerStyleSettings.message) != null) ? message.font : null;
                Float textSize = (firstLayerStyleSettings != null && (message = firstLayerStyleSettings.message) != null) ? message.textSize : null;
                Alignment alignment = (firstLayerStyleSettings != null && (message = firstLayerStyleSettings.message) != null) ? message.alignment : null;
                Integer color = (firstLayerStyleSettings != null && (message = firstLayerStyleSettings.message) != null) ? message.color : null;
                Integer fontColor;
                // Uses the same fallback as the label style: the message color when no font color
                // is set.
                if (firstLayerStyleSettings == null || (message = firstLayerStyleSettings.message) == null || (fontColor = message.fontColor) == null) {
                    fontColor = (firstLayerStyleSettings != null && (message = firstLayerStyleSettings.message) != null) ? message.color : null;
                }
                if (firstLayerStyleSettings != null && (message = firstLayerStyleSettings.message) != null) {
                    bold = message.bold;
                }
                return new LinkStyle(description, font, textSize, alignment, color, fontColor, bold);
            }
            default: {
                // Reached by id 3 from LinkViewModel (alignmentLazy), and by any id other than 0,
                // 1 or 2.
                PredefinedUIContent content = this.viewModel.linkConfig.content;
                Alignment alignment = null;
                FirstLayerStyleSettings firstLayerStyleSettings = this.settings;
                TextSettings titleStyle;
                Typeface font = (firstLayerStyleSettings != null && (titleStyle = firstLayerStyleSettings.title) != null) ? titleStyle.font : null;
                Float textSize = (firstLayerStyleSettings != null && (titleStyle = firstLayerStyleSettings.title) != null) ? titleStyle.textSize : null;
                Integer color = (firstLayerStyleSettings != null && (titleStyle = firstLayerStyleSettings.title) != null) ? titleStyle.color : null;
                // Alignment is taken only from the title settings and stays null without them.
                if (firstLayerStyleSettings != null && (titleStyle = firstLayerStyleSettings.title) != null) {
                    alignment = titleStyle.alignment;
                }
                String title = (String) content.title;
                // LinkGroupStyle takes color before alignment, the reverse of LinkStyle's argument
                // order.
                return new LinkGroupStyle(title, font, textSize, color, alignment);
            }
        }
    }
}
