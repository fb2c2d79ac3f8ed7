// Stand-in for the work library's settable future.
package Z4;

import java.util.concurrent.CompletableFuture;

public final class d_2 extends CompletableFuture<Object> {
}
