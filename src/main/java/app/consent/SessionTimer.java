/*
 * Pairs a SettingsRefreshAction with a Timer field that the constructor leaves null.
 */
package app.consent;

import java.util.Timer;

public final class SessionTimer {
    public final SettingsRefreshAction action;

    public Timer timer;

    public SessionTimer(SettingsRefreshAction handler) {
        this.action = handler;
    }
}
