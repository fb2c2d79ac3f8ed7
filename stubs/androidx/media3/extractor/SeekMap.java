// Stands in for the media library's seek map.
package androidx.media3.extractor;

public interface SeekMap {
}
