package coroutines;

import java.util.concurrent.CompletableFuture;

/** Completes once; later completions are ignored. */
public final class JobCompletion extends CompletableFuture<Object> {
}
