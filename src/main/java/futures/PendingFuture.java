/*
 * A CompletableFuture of Object with nothing added.
 */
package futures;

import java.util.concurrent.CompletableFuture;

public final class PendingFuture extends CompletableFuture<Object> {
}
