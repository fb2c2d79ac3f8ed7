/*
 * One Function1 class whose behaviour is fixed by the kind passed at construction. Kind 0 ignores
 * its argument apart from a null check and returns a random int. Kind 1 narrows a context element
 * to a TargetElement. Kinds 2 to 6 report a failed CallResult under a label naming the callback it
 * came from. Kind 7 returns Outcome.EMPTY, and the remaining kinds return null.
 */
package app.sequence;

import concurrency.TargetElement;

import camera.CallResult;
import camera.ErrorReporter;

import state.PrimaryState;
import state.SecondaryState;
import state.TertiaryState;

import coroutines.ContextElement;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import core.Outcome;

import kotlin.random.Random;

import kotlin.jvm.internal.Intrinsics;

import tuples.Tuple;

public final class DispatchFunction implements Function1 {
    public final int kind;

    /**
     * Any kind outside 0 to 10 falls to the default branch, which expects a Tuple.
     */
    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(param, "it");
                // Int addition on a full-range random value wraps around. For example,
                // Integer.MAX_VALUE plus 65536 gives a negative result, so the value can have
                // either sign.
                return Random.Default.nextInt() + 65536;
            case 1:
                ContextElement element = (ContextElement) param;
                // Yields the element only when it is a TargetElement and null for any other
                // element type. The cast has no check, so a param that is not a ContextElement
                // throws ClassCastException.
                return element instanceof TargetElement ? (TargetElement) element : null;
            case 2:
                CallResult analyzeResult = (CallResult) param;
                // Successful results are ignored. requireNonNull makes a failed result without an
                // error throw NullPointerException instead of reaching report with null.
                if (analyzeResult.failed) {
                    Throwable analyzeError = analyzeResult.error;
                    Objects.requireNonNull(analyzeError);
                    // The label string is the only thing that tells the reports of kinds 2 to 6
                    // apart, since their logic is identical.
                    ErrorReporter.report("Analyzer.analyze", analyzeError);
                }
                return null;
            case 3:
                CallResult orientationResult = (CallResult) param;
                if (orientationResult.failed) {
                    Throwable orientationError = orientationResult.error;
                    Objects.requireNonNull(orientationError);
                    ErrorReporter.report("DeviceOrientationManager.onDeviceOrientationChanged", orientationError);
                }
                return null;
            case 4:
                CallResult observerResult = (CallResult) param;
                if (observerResult.failed) {
                    Throwable observerError = observerResult.error;
                    Objects.requireNonNull(observerError);
                    ErrorReporter.report("Observer.onChanged", observerError);
                }
                return null;
            case 5:
                CallResult cameraErrorResult = (CallResult) param;
                if (cameraErrorResult.failed) {
                    Throwable cameraError = cameraErrorResult.error;
                    Objects.requireNonNull(cameraError);
                    ErrorReporter.report("SystemServicesManager.onCameraError", cameraError);
                }
                return null;
            case 6:
                CallResult videoEventResult = (CallResult) param;
                if (videoEventResult.failed) {
                    Throwable videoEventError = videoEventResult.error;
                    Objects.requireNonNull(videoEventError);
                    ErrorReporter.report("VideoRecordEventListener.onEvent", videoEventError);
                }
                return null;
            case 7:
                // Only null can be cast to Void, so any non-null argument throws
                // ClassCastException here.
                Void ignored = (Void) param;
                return Outcome.EMPTY;
            case 8:
                // Kinds 8 and up cast the argument to Tuple, which throws ClassCastException for
                // other types, and always return null.
                Tuple emptyTuple = (Tuple) param;
                return null;
            case 9:
                Tuple primaryTuple = (Tuple) param;
                int primaryCode = PrimaryState.code;
                return null;
            case 10:
                Tuple secondaryTuple = (Tuple) param;
                int secondaryCode = SecondaryState.code;
                return null;
            default:
                Tuple tertiaryTuple = (Tuple) param;
                int tertiaryCode = TertiaryState.code;
                return null;
        }
    }

    public DispatchFunction(ErrorReporter reporter, int kind) {
        this.kind = kind;
    }
}
