// Stand-in for the media library's parser exception.
package parsing;

import java.io.IOException;

public final class ParseException extends IOException {
    private ParseException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ParseException malformed(String message, Throwable cause) {
        // A null message becomes a fixed text here, unlike media3's ParserException, which keeps
        // it null.
        return new ParseException(message != null ? message : "Malformed manifest", cause);
    }
}
