// Stand-in for the media library's parsed manifest: its URI and its elements in document order.
package manifest;

import java.util.List;

public final class Manifest {
    public final String uri;
    public final List<String> elements;

    public Manifest(String uri, List<String> elements) {
        this.uri = uri;
        this.elements = elements;
    }
}
