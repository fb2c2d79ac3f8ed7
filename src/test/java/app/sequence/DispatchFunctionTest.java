/*
 * Exercises DispatchFunction by kind: kinds 2 to 6 log a failed CallResult under their own tag and
 * return null, kind 1 returns a TargetElement unchanged and turns other elements into null, and
 * kind 7 returns Outcome.EMPTY. It also pins three switch-map arrays to {1, 2, 3, 4}.
 */
package app.sequence;

import static org.junit.Assert.*;

import app.orientation.OrientationSwitchMap;
import camera.CallResult;
import concurrency.TargetElement;
import consent.ui.LayoutSwitchMap;
import consent.ui.SwitchMapHolder;
import core.Outcome;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DispatchFunctionTest {
    @Test
    public void failedResultsAreReportedUnderEachTag() {
        String[] tags = {"Analyzer.analyze", "DeviceOrientationManager.onDeviceOrientationChanged", "Observer.onChanged",
                "SystemServicesManager.onCameraError", "VideoRecordEventListener.onEvent"};
        // tags[kind - 2] pairs kind 2 with the first tag, so kind 6 uses the last.
        for (int kind = 2; kind <= 6; kind++) {
            assertNull(new DispatchFunction(kind).invoke(new CallResult(true, new IllegalStateException("boom"))));
            new DispatchFunction(kind).invoke(new CallResult(false, null));
            // One log entry after both calls shows that the result built with false and no
            // throwable logs nothing.
            assertEquals(1, ShadowLog.getLogsForTag(tags[kind - 2]).size());
        }
    }

    @Test
    public void otherKindsAndSwitchMaps() {
        TargetElement target = new TargetElement() { };
        assertSame(target, new DispatchFunction(1).invoke(target));
        assertNull(new DispatchFunction(1).invoke(new coroutines.ContextElement() { }));
        assertSame(Outcome.EMPTY, new DispatchFunction(7).invoke(null));
        int[] cases = {1, 2, 3, 4};
        assertArrayEquals(cases, OrientationSwitchMap.$SwitchMap$device$DeviceOrientation);
        assertArrayEquals(cases, LayoutSwitchMap.WhenMappings);
        assertArrayEquals(cases, SwitchMapHolder.$SwitchMap$interaction$InteractionChoice);
    }
}
