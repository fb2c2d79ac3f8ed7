// Stand-in for the coroutine library's buffered channel: a queue that can be closed.
package Hb;

import java.util.ArrayDeque;

public final class e_2 {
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
    public synchronized boolean l(Throwable cause, boolean cancel) {
        if (closed) {
            return false;
        }
        closed = true;
        closeCause = cause;
        return true;
    }

    // Takes the next element, or a k failure when none is queued.
    public synchronized Object d() {
        Object next = queue.poll();
        return next != null ? next : new k(closed ? closeCause : null);
    }
}
