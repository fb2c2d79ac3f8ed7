package app.tagged;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import packets.ImagePacket;
import processing.InputPacket;
import quirks.Quirks;

import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = CameraProcessingTest.ShadowYuvImage.class)
public class CameraProcessingTest {
    // The platform encoder is native: this one encodes the luma of the rectangle
    @Implements(YuvImage.class)
    public static class ShadowYuvImage {
        @RealObject YuvImage real;

        @Implementation
        public boolean compressToJpeg(Rect r, int quality, OutputStream out) {
            int[] pixels = new int[r.width() * r.height()];
            for (int i = 0; i < pixels.length; i++) {
                int l = real.getYuvData()[(r.top + i / r.width()) * real.getWidth() + r.left + i % r.width()] & 0xff;
                pixels[i] = 0xff000000 | l << 16 | l << 8 | l;
            }
            return Bitmap.createBitmap(pixels, r.width(), r.height(), Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
    }

    private static ImagePacket process(CameraImage image, Rect crop, List<Object> quirks) throws Exception {
        ImagePacket packet = new ImagePacket(image, new ExifData(null), image.format, new Size(64, 48), crop, 90, new Matrix(), null);
        ImagePacket out = (ImagePacket) new TaggedDelegate(new Quirks(quirks), 13).processImage(new InputPacket(packet, 95));
        assertTrue(image.closed);
        return out;
    }

    private static byte[] jpeg(boolean broken) throws Exception {
        byte[] bytes = new byte[60];
        int[] marks = {0, 0xFF, 1, 0xD8, 2, 0xFF, 3, 0xE0, 5, 16, 20, broken ? 0x12 : 0xFF, 21, 0xDA, 30, 0xFF, 31, 0xD8};
        for (int i = 0; i < marks.length; i += 2) {
            bytes[marks[i]] = (byte) marks[i + 1];
        }
        CameraImage image = new CameraImage(256, 8, 8, new CameraImage.Plane[] {new CameraImage.Plane(ByteBuffer.wrap(bytes), 8, 1)});
        return (byte[]) process(image, new Rect(), Arrays.asList(new IncorrectJpegMetadataQuirk())).data;
    }

    @Test
    public void jpegWithBrokenChainIsTrimmedToTheLaterStartOfImage() throws Exception {
        assertEquals(30, jpeg(true).length);
        assertEquals((byte) 0xD8, jpeg(true)[1]);
        assertEquals(60, jpeg(false).length);
    }

    @Test
    public void yuvImageIsEncodedWithItsCrop() throws Exception {
        byte[] luma = new byte[64 * 48];
        for (int i = 0; i < luma.length; i++) {
            luma[i] = (byte) (i % 64 * 4);
        }
        CameraImage.Plane chroma = new CameraImage.Plane(ByteBuffer.allocate(32 * 24), 32, 1);
        CameraImage image = new CameraImage(35, 64, 48, new CameraImage.Plane[] {new CameraImage.Plane(ByteBuffer.wrap(luma), 64, 1), chroma, chroma});
        ImagePacket out = process(image, new Rect(16, 8, 48, 40), new ArrayList<>());
        assertEquals(new Rect(0, 0, 32, 32), out.cropRect);
        Bitmap decoded = BitmapFactory.decodeByteArray((byte[]) out.data, 0, ((byte[]) out.data).length);
        assertEquals(32, decoded.getWidth());
        assertEquals(64, decoded.getPixel(0, 0) & 0xff, 8);
    }

    private final Feature hdr = new Feature("HDR"), fps = new Feature("FPS_60"), stable = new Feature("STABILIZATION");

    @Test
    public void featureResolutionPicksTheHighestPrioritySupportedSet() {
        List<Set<Object>> groups = Arrays.asList(set(hdr, stable), set(fps, stable));
        assertEquals(set(hdr, stable), resolve(new CameraDetails(set(hdr, fps, stable), groups, true)));
        assertEquals(set(fps, stable), resolve(new CameraDetails(set(fps, stable), groups, true)));
        assertNull(resolve(new CameraDetails(set(hdr, fps, stable), groups, false)));
        assertNull(resolve(new CameraDetails(set(hdr, fps), groups, true)));
    }

    private Set<Object> resolve(CameraDetails camera) {
        SessionSpec spec = new SessionSpec(Collections.singletonList("preview"), set(stable));
        Object result = new TaggedDelegate(camera, 0).resolveFeatures(spec, new ArrayList<>(Arrays.asList(hdr, fps)), 0, Collections.emptyList());
        return result instanceof Supported ? new HashSet<>(((Supported) result).group.features) : null;
    }

    private static Set<Object> set(Object... items) {
        return new HashSet<>(Arrays.asList(items));
    }
}
