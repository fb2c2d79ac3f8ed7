// Stands in for the consent SDK's init options: settings id, log level and the consent server's address.
package com.usercentrics.sdk;

import settings.LogLevel;

public final class UsercentricsOptions {
    public final String settingsId;
    public final LogLevel loggerLevel;
    public final String baseUrl;

    public UsercentricsOptions(String settingsId, LogLevel loggerLevel, String baseUrl) {
        this.settingsId = settingsId;
        this.loggerLevel = loggerLevel;
        this.baseUrl = baseUrl;
    }
}
