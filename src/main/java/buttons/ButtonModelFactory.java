/*
 * Static factory that turns button settings and the theme palette into a ButtonModel, filling
 * colors left unset from the theme.
 */
package buttons;

import consent.ui.ButtonSettings;

import theme.ColorPalette;

/**
 * Reachable through ButtonModel.Companion; builds a ButtonModel from the button's settings.
 */
public final class ButtonModelFactory {

    /**
     * Colors not set fall back on the theme: primary for accept and deny, neutral for the others.
     */
    public static ButtonModel create(ButtonSettings settings, ColorPalette theme) {
        // Maps the type by constant name, so the settings' type names must match ButtonType or
        // valueOf throws IllegalArgumentException.
        ButtonType type = ButtonType.valueOf(settings.type.name());
        boolean primary = type == ButtonType.ACCEPT_ALL || type == ButtonType.DENY_ALL;
        // Example: DENY_ALL without a background gets theme.primary, while SAVE without one gets
        // theme.neutral.
        int background = settings.backgroundColor != null ? settings.backgroundColor : primary ? theme.primary : theme.neutral;
        // Example: ACCEPT_ALL without a text color gets theme.onPrimary, while MORE gets
        // theme.text.
        int text = settings.textColor != null ? settings.textColor : primary ? theme.onPrimary : theme.text;
        // A null isAllCaps counts as false.
        return new ButtonModel(type, background, text, settings.cornerRadius, settings.font, settings.textSizeInSp, Boolean.TRUE.equals(settings.isAllCaps));
    }
}
