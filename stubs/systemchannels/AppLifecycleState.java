// Stands in for the engine's app lifecycle states.
package systemchannels;

public enum AppLifecycleState {
    DETACHED, RESUMED, INACTIVE, HIDDEN, PAUSED
}
