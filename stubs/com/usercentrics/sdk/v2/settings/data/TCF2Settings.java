// Stands in for the consent SDK's TCF settings (only the retention-period label).
package com.usercentrics.sdk.v2.settings.data;

public final class TCF2Settings {
    public final String retentionPeriodLabel;

    public TCF2Settings(String retentionPeriodLabel) {
        this.retentionPeriodLabel = retentionPeriodLabel;
    }
}
