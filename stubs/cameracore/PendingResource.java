// Stand-in for a camera resource that is closed when its future fails.
package cameracore;

public interface PendingResource {
    void close();
}
