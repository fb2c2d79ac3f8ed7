package app.db;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that calls the Callable once and resumes `$jobWaiter` with its result or failure.
 * It never suspends.
 */
public final class SuspendCallableRunner extends lb.h_2 implements Function2 {
    public final Callable $block;
    public final Fb.h_2 $jobWaiter;

    public SuspendCallableRunner(Callable callable, Fb.h_2 waiter, jb.c_2 completion) {
        super(2, completion);
        this.$block = callable;
        this.$jobWaiter = waiter;
    }

    @Override
    public final jb.c_2 create(Object obj, jb.c_2 completion) {
        return new SuspendCallableRunner(this.$block, this.$jobWaiter, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SuspendCallableRunner) create((Fb.w_2) obj, (jb.c_2) obj2)).invokeSuspend(eb.w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kb.a_2 suspended = kb.a_2.COROUTINE_SUSPENDED;
        o4.C_2.b(obj);
        try {
            this.$jobWaiter.resumeWith(this.$block.call());
        } catch (Throwable th) {
            // Any Throwable, Errors included, becomes a failure result, so the waiter is resumed
            // exactly once.
            this.$jobWaiter.resumeWith(o4.C_2.a(th));
        }
        return eb.w_2.a;
    }
}
