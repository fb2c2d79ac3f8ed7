// Stand-in for the camera library's capture config.
package tasks;

import cameraimpl.ImmutableOptions;

public final class CaptureConfig {
    public final ImmutableOptions options;

    public CaptureConfig(ImmutableOptions options) {
        this.options = options;
    }
}
