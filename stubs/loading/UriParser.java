// Stand-in for the media library's parser of a loaded stream.
package loading;

import android.net.Uri;

import java.io.IOException;

import datasource.SourceInputStream;

public interface UriParser {
    Object parse(Uri uri, SourceInputStream stream) throws IOException;
}
