package app.model;

import app.layout.LayoutType;

import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;

/** Loaded settings: the server's settings data and the banner layout they ask for. */
public final class ConsentSettings {
    public final UsercentricsSettings data;
    public final LayoutType layout;

    public ConsentSettings(UsercentricsSettings data, LayoutType layout) {
        this.data = data;
        this.layout = layout;
    }
}
