// Stands in for the consent SDK's init options.
package com.usercentrics.sdk;

import settings.LogLevel;

public final class UsercentricsOptions {
    public final String settingsId;
    public final LogLevel loggerLevel;

    public UsercentricsOptions(String settingsId, LogLevel loggerLevel) {
        this.settingsId = settingsId;
        this.loggerLevel = loggerLevel;
    }
}
