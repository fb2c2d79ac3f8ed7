/*
 * Maps each consent DTO to a service consent, keeping the stored status and essential flag
 * unchanged.
 */
package app.restore;

import com.usercentrics.sdk.UsercentricsServiceConsent;
import com.usercentrics.sdk.v2.consent.data.ConsentsDataDto;

import java.util.ArrayList;
import java.util.List;

/** Turns a restored consents body into service consents, in the body's order. */
public final class ConsentsMapper {
    /**
     * Only the static map method is used, so no instance is ever made.
     */
    private ConsentsMapper() {
    }

    public static List<UsercentricsServiceConsent> map(ConsentsDataDto dto, int options) {
        List<UsercentricsServiceConsent> consents = new ArrayList<>();
        for (ConsentsDataDto.ConsentDto consent : dto.consents) {
            // dataProcessor fills the slot that ConsentSettings.fromJson fills with the service
            // name, so restored and fresh consents line up.
            consents.add(new UsercentricsServiceConsent(consent.templateId, consent.status, consent.dataProcessor, consent.version, consent.isEssential));
        }
        return consents;
    }
}
