// Stand-in for the camera library's Exif data of a captured JPEG.
package exif;

import exifio.ExifReader;

public final class ExifData {
    public final ExifReader reader;

    public ExifData(ExifReader reader) {
        this.reader = reader;
    }
}
