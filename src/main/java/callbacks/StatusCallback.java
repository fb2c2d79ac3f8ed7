package callbacks;

import kotlin.jvm.functions.Function1;

/** Receives a ready status, or an SdkError when the call failed. */
public interface StatusCallback extends Function1<Object, Object> {
}
