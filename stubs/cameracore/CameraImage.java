// Stand-in for a camera image: its format, size and planes.
package cameracore;

import java.nio.ByteBuffer;

public final class CameraImage {
    public static final class Plane {
        public final ByteBuffer buffer;
        public final int rowStride;
        public final int pixelStride;

        public Plane(ByteBuffer buffer, int rowStride, int pixelStride) {
            this.buffer = buffer;
            this.rowStride = rowStride;
            this.pixelStride = pixelStride;
        }

        public ByteBuffer buffer() {
            return buffer;
        }
    }

    public final int format;
    public final int width;
    public final int height;
    private final Plane[] planes;
    public boolean closed;

    public CameraImage(int format, int width, int height, Plane[] planes) {
        this.format = format;
        this.width = width;
        this.height = height;
        this.planes = planes;
    }

    public Plane[] planes() {
        return planes;
    }

    /**
     * Only sets a flag, whereas CameraX's ImageProxy.close releases the underlying image buffers.
     */
    public void close() {
        closed = true;
    }
}
