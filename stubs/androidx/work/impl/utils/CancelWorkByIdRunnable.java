// Stand-in for the work library's runnable that cancels one work item by id.
package androidx.work.impl.utils;

import java.util.UUID;

import workimpl.WorkManagerInstance;

public final class CancelWorkByIdRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public CancelWorkByIdRunnable(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        ((WorkManagerInstance) target).cancelWork(((UUID) argument).toString());
    }
}
