// Stands in for the media library's subtitle-transcoding track output.
package androidx.media3.extractor.text;

import androidx.media3.extractor.TrackOutput;

/**
 * Stores its arguments only; media3's version transcodes subtitles.
 */
public final class SubtitleTranscodingTrackOutput implements TrackOutput {
    public final TrackOutput delegate;
    public final SubtitleParser.Factory factory;
    public boolean suppressParsingErrors;

    public SubtitleTranscodingTrackOutput(TrackOutput delegate, SubtitleParser.Factory factory) {
        this.delegate = delegate;
        this.factory = factory;
    }
}
