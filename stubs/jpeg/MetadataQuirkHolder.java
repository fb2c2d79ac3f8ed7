// Stand-in for the camera library's holder of the JPEG metadata quirk.
package jpeg;

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;

import quirks.Quirks;

public final class MetadataQuirkHolder {
    public final IncorrectJpegMetadataQuirk quirk;

    public MetadataQuirkHolder(Quirks quirks) {
        this.quirk = quirks.get(IncorrectJpegMetadataQuirk.class);
    }
}
