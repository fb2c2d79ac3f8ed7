/*
 * Callback interface that takes one pending callback to handle.
 */
package handlers;

import callbacks.PendingCallback;

public interface EventHandler {
    void handle(PendingCallback callback);
}
