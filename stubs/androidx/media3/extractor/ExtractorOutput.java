// Stands in for the media library's extractor output.
package androidx.media3.extractor;

public interface ExtractorOutput {
    void seekMap(SeekMap seekMap);

    TrackOutput track(int id, int type);

    void endTracks();
}
