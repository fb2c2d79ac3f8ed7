// Stand-in for the camera library's option visitor; it copies each visited option into the builder's config.
package tasks;

import cameracore.ConfigBuilder;
import cameraimpl.OptionSource;

public final class ConfigCallback {
    public final ConfigBuilder builder;
    public final int kind;
    public final OptionSource source;

    public ConfigCallback(ConfigBuilder builder, int kind, OptionSource source) {
        this.builder = builder;
        this.kind = kind;
        this.source = source;
    }

    /** True to go on visiting. */
    public boolean onOption(Object key) {
        builder.mutableConfig().insert(key, source.retrieve(key));
        return true;
    }
}
