// Stand-in for the media library's manifest parser.
package manifest;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ManifestParser {
    public final String uri;

    public ManifestParser(String uri) {
        this.uri = uri;
    }

    public Manifest parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        List<String> elements = new ArrayList<>();
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                elements.add(parser.getName());
            }
        }
        return new Manifest(uri, elements);
    }
}
