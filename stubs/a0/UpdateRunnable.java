// Stands in for the media library's posted update runnable.
package a0;

import app.db.LifecycleDispatcher;

public final class UpdateRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public UpdateRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 23: runs the update the dispatcher holds in `first`.
        ((Runnable) ((LifecycleDispatcher) target).first).run();
    }
}
