/*
 * Runs TaggedDelegate's image processing and feature resolution on hand-built inputs. process
 * wraps a CameraImage in a 64x48 ImagePacket with the given crop and rotation 90, then sends it
 * through processImage. jpeg checks how a byte buffer is trimmed when IncorrectJpegMetadataQuirk
 * is active. yuvCrop decodes an encoded YUV crop and compares it with the source pixel by pixel,
 * and resolve asks which feature group a CameraDetails supports.
 */
package app.tagged;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import cameracore.CameraImage;
import cameracore.SessionSpec;
import cameraimpl.CameraDetails;
import exif.ExifData;
import featurechecks.Feature;
import featureresult.Supported;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import packets.ImagePacket;
import processing.InputPacket;
import quirks.Quirks;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraProcessingTest {
    private static ImagePacket process(CameraImage image, Rect crop, List<Object> quirks) throws Exception {
        ImagePacket packet = new ImagePacket(image, new ExifData(null), image.format, new Size(64, 48), crop, 90, new Matrix(), null);
        ImagePacket out = (ImagePacket) new TaggedDelegate(new Quirks(quirks), 13).processImage(new InputPacket(packet, 95));
        // The check sits here so both the JPEG and the YUV path must close their input image.
        assertTrue(image.closed);
        return out;
    }

    private static byte[] jpeg(boolean broken) throws Exception {
        byte[] bytes = new byte[60];
        // Pairs of offset and value are written into a zeroed 60-byte buffer; only the byte at
        // offset 20 depends on broken.
        int[] marks = {0, 0xFF, 1, 0xD8, 2, 0xFF, 3, 0xE0, 5, 16, 20, broken ? 0x12 : 0xFF, 21, 0xDA, 30, 0xFF, 31, 0xD8};
        for (int i = 0; i < marks.length; i += 2) {
            bytes[marks[i]] = (byte) marks[i + 1];
        }
        // The whole buffer is a single plane with row stride 8 and pixel stride 1.
        CameraImage image = new CameraImage(ImageFormat.JPEG, 8, 8, new CameraImage.Plane[] {new CameraImage.Plane(ByteBuffer.wrap(bytes), 8, 1)});
        return (byte[]) process(image, new Rect(), Arrays.asList(new IncorrectJpegMetadataQuirk())).data;
    }

    @Test
    public void jpegWithBrokenChainIsTrimmedToTheLaterStartOfImage() throws Exception {
        // With the changed byte the output is 30 bytes long, the span from offset 30 to the end;
        // the intact buffer keeps all 60 bytes.
        assertEquals(30, jpeg(true).length);
        assertEquals((byte) 0xD8, jpeg(true)[1]);
        assertEquals(60, jpeg(false).length);
    }

    private static final byte[] LUMA = new byte[64 * 48];

    static {
        for (int i = 0; i < LUMA.length; i++) {
            // In every row, columns 0 to 31 hold 20 (dark) and columns 32 to 63 hold 230 (bright).
            LUMA[i] = (byte) (i % 64 < 32 ? 20 : 230);
        }
    }

    /** Encodes the crop of a 64x48 image, dark on its left half and bright on its right. */
    private static ImagePacket yuvCrop(Rect crop) throws Exception {
        byte[] neutral = new byte[32 * 24];
        Arrays.fill(neutral, (byte) 128);
        // One 32x24 plane of neutral 128 serves as both chroma planes, which keeps the decoded
        // image grey, so R, G and B should each match the luma.
        CameraImage.Plane chroma = new CameraImage.Plane(ByteBuffer.wrap(neutral), 32, 1);
        CameraImage image = new CameraImage(ImageFormat.YUV_420_888, 64, 48, new CameraImage.Plane[] {new CameraImage.Plane(ByteBuffer.wrap(LUMA), 64, 1), chroma, chroma});
        ImagePacket out = process(image, crop, new ArrayList<>());
        Bitmap decoded = BitmapFactory.decodeByteArray((byte[]) out.data, 0, ((byte[]) out.data).length);
        assertEquals(crop.width(), decoded.getWidth());
        assertEquals(crop.height(), decoded.getHeight());
        for (int y = 0; y < crop.height(); y++) {
            for (int x = 0; x < crop.width(); x++) {
                int pixel = decoded.getPixel(x, y);
                // Adds the crop's left and top to map output pixel (x, y) back to its source
                // position.
                int level = LUMA[(crop.top + y) * 64 + crop.left + x] & 0xff;
                // The tolerance of 8 allows for JPEG loss and colour-conversion rounding.
                assertEquals(level, pixel >> 16 & 0xff, 8);
                assertEquals(level, pixel >> 8 & 0xff, 8);
                assertEquals(level, pixel & 0xff, 8);
            }
        }
        return out;
    }

    @Test
    public void yuvImageIsEncodedWithItsCrop() throws Exception {
        ImagePacket bright = yuvCrop(new Rect(32, 8, 64, 40));
        // Only the crop is encoded, so the crop rectangle is moved to the output's origin and is
        // 32 by 32.
        assertEquals(new Rect(0, 0, 32, 32), bright.cropRect);
        float[] values = new float[9];
        bright.transform.getValues(values);
        // The transform shifts by minus the crop's left and top, 32 and 8.
        assertEquals(-32, values[Matrix.MTRANS_X], 0);
        assertEquals(-8, values[Matrix.MTRANS_Y], 0);
        // The left half runs the same pixel comparison on the dark side.
        yuvCrop(new Rect(0, 8, 32, 40));
    }

    private final Feature hdr = new Feature("HDR"), fps = new Feature("FPS_60"), stable = new Feature("STABILIZATION");

    @Test
    public void featureResolutionPicksTheHighestPrioritySupportedSet() {
        // Groups are listed in priority order; the spec already requires stabilization, and the
        // call asks for HDR and FPS_60.
        List<Set<Object>> groups = Arrays.asList(set(hdr, stable), set(fps, stable));
        assertEquals(set(hdr, stable), resolve(new CameraDetails(set(hdr, fps, stable), groups, true)));
        // Without HDR the first group cannot be met, so the second, FPS_60 with stabilization, is
        // chosen.
        assertEquals(set(fps, stable), resolve(new CameraDetails(set(fps, stable), groups, true)));
        // When the last CameraDetails argument is false, no Supported result comes back even
        // though every feature is present.
        assertNull(resolve(new CameraDetails(set(hdr, fps, stable), groups, false)));
        // Without stabilization neither group fits.
        assertNull(resolve(new CameraDetails(set(hdr, fps), groups, true)));
    }

    private Set<Object> resolve(CameraDetails camera) {
        SessionSpec spec = new SessionSpec(Collections.singletonList("preview"), set(stable));
        Object result = new TaggedDelegate(camera, 0).resolveFeatures(spec, new ArrayList<>(Arrays.asList(hdr, fps)), 0, Collections.emptyList());
        // Any result other than Supported maps to null.
        return result instanceof Supported ? new HashSet<>(((Supported) result).group.features) : null;
    }

    private static Set<Object> set(Object... items) {
        return new HashSet<>(Arrays.asList(items));
    }
}
