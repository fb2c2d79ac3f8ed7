package app.predefined;

import app.uidata.SettingsResult;

/** The settings the predefined UI is built from. */
public final class UiHolder {
    public final SettingsResult content;

    public UiHolder(SettingsResult content) {
        this.content = content;
    }
}
