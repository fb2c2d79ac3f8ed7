/*
 * Owns one SessionEvents channel shared by everyone who holds this orchestrator.
 */
package settings;

public final class SettingsOrchestrator {
    public final SessionEvents sessionEvents = new SessionEvents();
}
