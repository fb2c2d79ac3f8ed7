/*
 * Builds first-layer button rows through ActionRunner kind 11 with the palette, then, when a
 * toggle reference is shown, swaps accept-all buttons for OK in place.
 */
package buttons;

import app.consent.buffer.ActionRunner;

import consent.ui.Grid;

import core.ResourceProvider;

import java.util.ArrayList;
import java.util.List;

import theme.ColorPalette;

public final class LinkStyleFactory {

    /**
     * The first-layer button rows as models: the style's grid when set, else the footer rows; no
     * rows give an empty list. With the footer toggle shown, accept-all becomes OK, which applies
     * the toggle's choice.
     */
    public static List create(boolean hasReference, Grid buttonLayout, List rows, ColorPalette colors, ResourceProvider resources) {
        // A grid wins even when its buttons list is null, and then the result is empty.
        List source = buttonLayout != null ? buttonLayout.buttons : rows;
        if (source == null) {
            return new ArrayList();
        }
        // The cast assumes mutable row lists, because the loop below replaces entries with set.
        List<List<ButtonModel>> models = (List) new ActionRunner(source, 11, colors).invoke();
        if (hasReference) {
            for (List<ButtonModel> row : models) {
                for (int i = 0; i < row.size(); i++) {
                    ButtonModel model = row.get(i);
                    if (model.type == ButtonType.ACCEPT_ALL) {
                        // Only the type changes and the style is copied: row [ACCEPT_ALL, MORE]
                        // becomes [OK, MORE].
                        row.set(i, new ButtonModel(ButtonType.OK, model.backgroundColor, model.textColor, model.cornerRadius, model.font, model.textSizeInSp, model.isAllCaps));
                    }
                }
            }
        }
        return models;
    }
}
