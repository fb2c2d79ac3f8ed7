// Stand-in for the coroutine library's debug probe, called when a coroutine body starts; it records nothing.
package o4;

public final class DebugProbes {
    public static void coroutineBodyStarted() {
    }
}
