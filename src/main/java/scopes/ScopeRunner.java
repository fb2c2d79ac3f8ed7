/*
 * Invokes the block on the calling thread and returns its result; exceptions propagate.
 */
package scopes;

import kotlin.jvm.functions.Function0;

/**
 * Runs a block in its own scope and returns what it returns.
 */
public final class ScopeRunner {
    private ScopeRunner() {
    }

    public static Object runScoped(Function0 block) {
        return block.invoke();
    }
}
