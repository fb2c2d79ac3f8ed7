// Stands in for the media library's track output.
package androidx.media3.extractor;

public interface TrackOutput {
}
