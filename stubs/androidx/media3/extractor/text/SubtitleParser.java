// Stands in for the media library's subtitle parser: only its factory.
package androidx.media3.extractor.text;

public interface SubtitleParser {
    interface Factory {
    }
}
