// Stand-in for the camera library's YUV to JPEG encoder, built on Bitmap's JPEG compression.
package camerautil;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import cameracore.CameraImage;
import codec.EncodeException;

public final class JpegEncoder {
    private JpegEncoder() {
    }

    /** Encodes the crop of a YUV_420_888 image; the rotation stays with the packet. */
    public static byte[] encode(CameraImage image, Rect cropRect, int quality, int rotationDegrees) throws EncodeException {
        // rotationDegrees is never read, so the JPEG carries no EXIF orientation, unlike CameraX,
        // which writes the rotation into the JPEG's EXIF.
        if (image.format != ImageFormat.YUV_420_888) {
            throw new EncodeException("Unsupported image format: " + image.format);
        }
        int[] pixels = toArgb(toNv21(image), image.width, image.height, cropRect);
        // Converts to ARGB and compresses a Bitmap, where CameraX hands the NV21 bytes to
        // YuvImage.compressToJpeg with the crop rectangle.
        Bitmap bitmap = Bitmap.createBitmap(pixels, cropRect.width(), cropRect.height(), Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
            throw new EncodeException("Bitmap failed to encode the crop " + cropRect);
        }
        return out.toByteArray();
    }

    /** The crop's pixels, read from NV21 as the full-range YCbCr of JPEG. */
    static int[] toArgb(byte[] nv21, int width, int height, Rect cropRect) {
        int[] pixels = new int[cropRect.width() * cropRect.height()];
        int chromaStride = 2 * ((width + 1) / 2);
        int index = 0;
        for (int row = cropRect.top; row < cropRect.bottom; row++) {
            for (int col = cropRect.left; col < cropRect.right; col++) {
                int y = nv21[row * width + col] & 0xff;
                int chroma = width * height + row / 2 * chromaStride + col / 2 * 2;
                int v = (nv21[chroma] & 0xff) - 128;
                int u = (nv21[chroma + 1] & 0xff) - 128;
                pixels[index++] = 0xff000000 | clamp(y + 1.402f * v) << 16
                        | clamp(y - 0.344f * u - 0.714f * v) << 8 | clamp(y + 1.772f * u);
            }
        }
        return pixels;
    }

    private static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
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
