/*
 * Immutable pair of settings result and session controller, carried to the predefined UI beside
 * its factory.
 */
package app.predefined;

import app.uidata.SettingsResult;

import consent.ui.ConsentSessionController;

/** The settings the predefined UI is built from, and the SDK instance its actions go to. */
public final class UiHolder {
    public final SettingsResult content;
    public final ConsentSessionController controller;

    public UiHolder(SettingsResult content, ConsentSessionController controller) {
        this.content = content;
        this.controller = controller;
    }
}
