// Stand-in for the consent SDK's consent state of one service.
package com.usercentrics.sdk;

/**
 * No value equality here, unlike the SDK's data class.
 */
public final class UsercentricsServiceConsent {
    public final String templateId;
    public final boolean status;
    public final String dataProcessor;
    public final String version;
    public final boolean isEssential;

    public UsercentricsServiceConsent(String templateId, boolean status, String dataProcessor, String version, boolean isEssential) {
        this.templateId = templateId;
        this.status = status;
        this.dataProcessor = dataProcessor;
        this.version = version;
        this.isEssential = isEssential;
    }
}
