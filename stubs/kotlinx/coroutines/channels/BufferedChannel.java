// Stand-in for the coroutine library's buffered channel: a queue that can be closed.
package kotlinx.coroutines.channels;

import java.util.ArrayDeque;

public final class BufferedChannel {
    private final ArrayDeque<Object> queue = new ArrayDeque<>();
    public Throwable closeCause;
    public boolean closed;

    public synchronized boolean send(Object element) {
        if (closed) {
            return false;
        }
        return queue.add(element);
    }

    // Closes the channel with cause; queued elements can still be taken.
    public synchronized boolean closeOrCancelImpl(Throwable cause, boolean cancel) {
        // The cancel flag is ignored in this stub, unlike the library's channel, where cancelling
        // also drops the elements still buffered.
        if (closed) {
            return false;
        }
        closed = true;
        closeCause = cause;
        return true;
    }

    // Takes the next element, or a failed result when none is queued.
    public synchronized Object tryReceive() {
        Object next = queue.poll();
        return next != null ? next : new ChannelResult.Failed(closed ? closeCause : null);
    }
}
