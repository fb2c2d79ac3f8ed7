package H9;

import com.usercentrics.sdk.v2.settings.data.TCF2Settings;

/** Holds the TCF settings. */
public final class d_2 {
    public final TCF2Settings settings;

    public d_2(TCF2Settings settings) {
        this.settings = settings;
    }

    public TCF2Settings b() {
        return settings;
    }
}
