// Stand-in for a library runnable used by the work manager: cancels one work item by id.
package io.sentry.cache;

import java.util.UUID;

import workimpl.WorkManagerInstance;

public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public IndexedRunnable(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        ((WorkManagerInstance) target).cancelWork(((UUID) argument).toString());
    }
}
