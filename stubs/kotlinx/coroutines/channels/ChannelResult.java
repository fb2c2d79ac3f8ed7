// Stand-in for the coroutine library's channel result: only its failed form, with the close cause.
package kotlinx.coroutines.channels;

public final class ChannelResult {
    private ChannelResult() {
    }

    public static final class Failed {
        public final Throwable cause;

        public Failed(Throwable cause) {
            this.cause = cause;
        }
    }
}
