/*
 * Wraps one TCF2Settings value in a holder whose field and getSettings return the same reference.
 */
package H9;

import com.usercentrics.sdk.v2.settings.data.TCF2Settings;

/** Holds the TCF settings. */
public final class TcfSettingsHolder {
    public final TCF2Settings settings;

    public TcfSettingsHolder(TCF2Settings settings) {
        this.settings = settings;
    }

    public TCF2Settings getSettings() {
        return settings;
    }
}
