// Stand-in for the camera library's config builder.
package cameracore;

import cameraimpl.MutableOptions;

public interface ConfigBuilder {
    MutableOptions mutableConfig();
}
