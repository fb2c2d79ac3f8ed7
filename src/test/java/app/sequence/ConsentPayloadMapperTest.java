/*
 * Checks that ConsentPayloadMapper.toPayload turns a ConsentSnapshot into a map with keys in the
 * order controllerId, userInteraction, consents, the interaction as its enum name and each service
 * consent as a map of its five fields.
 */
package app.sequence;

import static org.junit.Assert.assertEquals;

import com.usercentrics.sdk.UsercentricsServiceConsent;

import consent.ui.ConsentSnapshot;
import consent.ui.UserInteractionType;

import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ConsentPayloadMapperTest {
    @Test
    public void toPayloadMapsSnapshot() {
        ConsentSnapshot snapshot = new ConsentSnapshot("ctrl-9", UserInteractionType.GRANULAR, List.of(
                new UsercentricsServiceConsent("a", true, "Maps", "1.0", true),
                new UsercentricsServiceConsent("b", false, "Ads", "2.1", false)));
        Map<?, ?> payload = (Map<?, ?>) ConsentPayloadMapper.toPayload(snapshot);
        // Copying keySet into a list checks the key order as well as the keys.
        assertEquals(List.of("controllerId", "userInteraction", "consents"), List.copyOf(payload.keySet()));
        assertEquals("ctrl-9", payload.get("controllerId"));
        assertEquals("GRANULAR", payload.get("userInteraction"));
        List<?> consents = (List<?>) payload.get("consents");
        // The map's own toString is compared, so both field order and values must match.
        assertEquals("{templateId=a, status=true, dataProcessor=Maps, version=1.0, isEssential=true}", consents.get(0).toString());
        assertEquals("{templateId=b, status=false, dataProcessor=Ads, version=2.1, isEssential=false}", consents.get(1).toString());
    }
}
