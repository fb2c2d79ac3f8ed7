/*
 * Wraps a Function3 as a Kotlin Lambda of arity three that passes its arguments to the wrapped
 * function unchanged and returns its result.
 */
package Ra;

import kotlin.jvm.functions.Function3;

/** Hands the three arguments on to the wrapped function. */
public final class Function3Forwarder extends kotlin.jvm.internal.Lambda implements Function3 {
    public final Function3 function;
    public final int kind;

    public Function3Forwarder(Function3 function, int kind) {
        // Arity 3 matches the three-argument invoke below.
        super(3);
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return this.function.invoke(p1, p2, p3);
    }
}
