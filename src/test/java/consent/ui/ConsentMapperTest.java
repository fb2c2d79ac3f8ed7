/*
 * Checks ConsentMapper's category and TCF mapping on small fixtures. It covers which categories
 * survive and which are checked, that purposes and special features come out sorted by id with
 * their flags, and how TaskDispatch tag 2 flags stacks.
 */
package consent.ui;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import app.db.TaskDispatch;
import com.usercentrics.sdk.services.tcf.interfaces.*;
import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory;
import consent.predefined.PredefinedService;
import consent.predefined.ServiceConsent;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.Test;
import tcf.TcfState;

public class ConsentMapperTest {

    @Test
    public void categoriesDropHiddenAndEmptyAndCheckByRule() {
        UsercentricsCategory essential = new UsercentricsCategory("ess", true, false);
        UsercentricsCategory marketing = new UsercentricsCategory("mkt", false, false);
        UsercentricsCategory hidden = new UsercentricsCategory("hid", false, true);
        UsercentricsCategory empty = new UsercentricsCategory("none", false, false);
        PredefinedService a = new PredefinedService("ess", new ServiceConsent(false));
        PredefinedService b = new PredefinedService("mkt", new ServiceConsent(false));
        PredefinedService c = new PredefinedService("mkt", new ServiceConsent(true));
        PredefinedService d = new PredefinedService("hid", new ServiceConsent(true));
        // The hidden category is dropped even though it has a consented service, and the category
        // with no services is dropped too. Essential is checked although its only service has no
        // consent, and marketing is checked because c has consent.
        assertEquals(asList(new CategoryProps(essential, true, new ArrayList<>(asList(a))), new CategoryProps(marketing, true, new ArrayList<>(asList(b, c)))),
                ConsentMapper.buildCategoryProps(asList(essential, marketing, hidden, empty), asList(a, b, c, d)));
        // With only b, whose consent is false, marketing is unchecked.
        assertFalse(((CategoryProps) ConsentMapper.buildCategoryProps(asList(marketing), asList(b)).get(0)).checked);
    }

    @Test
    public void purposesAndFeaturesSortedAndStacksFlagged() {
        TCFPurpose p2 = new TCFPurpose(2, true, null), p1 = new TCFPurpose(1, null, false);
        TCFSpecialFeature f2 = new TCFSpecialFeature(2, null), f1 = new TCFSpecialFeature(1, true);
        TCFStack s2 = new TCFStack(2, asList(1), asList(2)), s1 = new TCFStack(1, asList(2), Collections.emptyList());
        TCFData data = new TCFData(asList(p2, p1), asList(f2, f1), asList(s2, s1));
        // p1 sorts before p2 and maps to false, false; p2, with consent true and a null last
        // argument, maps to true, true.
        assertEquals(asList(new PurposeProps(false, false, p1), new PurposeProps(true, true, p2)), ConsentMapper.mapPurposes(data));
        assertEquals(asList(new FeatureProps(true, f1), new FeatureProps(false, f2)), ConsentMapper.mapFeatures(data));
        // s1 lists purpose 2 (consent true) and no features and is flagged true; s2 lists purpose
        // 1 (consent false) and feature 2 (null) and is flagged false.
        assertEquals(asList(new StackEntry(true, s1), new StackEntry(false, s2)), new TaskDispatch(new TcfState(data), 2).invoke());
    }
}
