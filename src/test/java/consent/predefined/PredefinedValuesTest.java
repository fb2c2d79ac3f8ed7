/*
 * Pins the equals, hashCode and toString of the predefined-UI value classes, including printed
 * class names that differ from the Java names. Hashes fold h = 31 * h + field over the fields in
 * order, and a null field adds 0.
 */
package consent.predefined;

import static org.junit.Assert.*;

import consent.ui.*;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.Test;

public class PredefinedValuesTest {

    @Test
    public void valuesCompareHashAndPrintAsWritten() {
        ControllerIDSettings id = new ControllerIDSettings("a", "b");
        assertEquals(new ControllerIDSettings("a", "b"), id);
        // "a" hashes to 97 and "b" to 98, so 97 * 31 + 98 = 3105.
        assertEquals(3105, id.hashCode());
        assertEquals("PredefinedUIControllerIDSettings(label=a, value=b)", id.toString());
        assertEquals("PredefinedUIDataDistribution(processingLocation=a, thirdPartyCountries=b)", new DataDistribution("a", "b").toString());
        PredefinedUICardSection section = new PredefinedUICardSection(null, new ArrayList<>());
        // A null title gives 0, an empty list 1 and a null controllerID 0, so (0 * 31 + 1) * 31 +
        // 0 = 31.
        assertEquals(31, section.hashCode());
        assertEquals("PredefinedUICardUISection(title=null, cards=[], controllerID=null)", section.toString());
        ServiceDecision decision = new ServiceDecision("s", Collections.singletonMap(PredefinedUICategory.CONSENT, true));
        assertEquals(new ServiceDecision("s", Collections.singletonMap(PredefinedUICategory.CONSENT, true)), decision);
        assertEquals("PredefinedUIDecision(serviceId=s, values={CONSENT=true})", decision.toString());
        assertEquals(new DependantSwitchSettings("x", new SwitchSettings("i", "l", false, true)), new DependantSwitchSettings("x", new SwitchSettings("i", "l", false, true)));
        assertNotEquals(new DependantSwitchSettings("x", new SwitchSettings("i", "l", false, true)), new DependantSwitchSettings("x", new SwitchSettings("i", "l", false, false)));
        assertEquals("x".hashCode() * 31, new DependantSwitchSettings("x", null).hashCode());
        // The two null margins after the position multiply its hash by 31 squared, which is 961.
        assertEquals(BannerPosition.CENTER.hashCode() * 961, new Popup(BannerPosition.CENTER).hashCode());
        assertEquals("Popup(position=BOTTOM, horizontalMarginInDp=null, verticalMarginInDp=null)", new Popup(BannerPosition.BOTTOM).toString());
        assertEquals("ImageUrl(imageUrl=u)", new ImageUrl("u").toString());
        assertEquals(0, new BannerSettings(null, null, null, null).hashCode());
        // Boolean true hashes to 1231, and the null first field adds 0.
        assertEquals(1231, new SecondLayerStyleSettings(null, true).hashCode());
        ButtonSettings save = new ButtonSettings(ButtonType.SAVE, null, null, null, null, null, null);
        // 887503681 is 31 to the sixth power: the type's hash followed by six null fields.
        assertEquals(ButtonType.SAVE.hashCode() * 887503681, save.hashCode());
        Grid grid = new Grid(new ArrayList<>(Collections.singletonList(save)));
        assertEquals(new FirstLayerStyleSettings(null, null, null, null, grid, 1, null, null), new FirstLayerStyleSettings(null, null, null, null, new Grid(new ArrayList<>(grid.buttons)), 1, null, null));
        // Of eight fields only grid (fifth) and 1 (sixth) are non-null, so the hash folds to (grid
        // * 31 + 1) * 961.
        assertEquals((grid.hashCode() * 31 + 1) * 961, new FirstLayerStyleSettings(null, null, null, null, grid, 1, null, null).hashCode());
    }
}
