// Stand-in for the camera quirk of JPEGs whose segment chain is broken before the image data.
package androidx.camera.core.internal.compat.quirk;

public final class IncorrectJpegMetadataQuirk {
}
