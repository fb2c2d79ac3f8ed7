// Stand-in for the camera library's YUV to JPEG encoder, built on the platform's YuvImage.
package camerautil;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import cameracore.CameraImage;
import codec.EncodeException;

public final class JpegEncoder {
    private JpegEncoder() {
    }

    /** Encodes the crop of a YUV_420_888 image; the rotation stays with the packet. */
    public static byte[] encode(CameraImage image, Rect cropRect, int quality, int rotationDegrees) throws EncodeException {
        if (image.format != ImageFormat.YUV_420_888) {
            throw new EncodeException("Unsupported image format: " + image.format);
        }
        YuvImage yuv = new YuvImage(toNv21(image), ImageFormat.NV21, image.width, image.height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!yuv.compressToJpeg(cropRect, quality, out)) {
            throw new EncodeException("YuvImage failed to encode the crop " + cropRect);
        }
        return out.toByteArray();
    }

    /** NV21: the luma rows, then interleaved V and U for each 2x2 block. */
    static byte[] toNv21(CameraImage image) {
        int width = image.width;
        int height = image.height;
        byte[] nv21 = new byte[width * height + 2 * ((width + 1) / 2) * ((height + 1) / 2)];
        CameraImage.Plane y = image.planes()[0];
        int index = 0;
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                nv21[index++] = y.buffer.get(row * y.rowStride + col * y.pixelStride);
            }
        }
        CameraImage.Plane u = image.planes()[1];
        CameraImage.Plane v = image.planes()[2];
        for (int row = 0; row < (height + 1) / 2; row++) {
            for (int col = 0; col < (width + 1) / 2; col++) {
                nv21[index++] = v.buffer.get(row * v.rowStride + col * v.pixelStride);
                nv21[index++] = u.buffer.get(row * u.rowStride + col * u.pixelStride);
            }
        }
        return nv21;
    }
}
