// Stands in for the engine's string message codec (UTF-8 text).
package messaging;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class StringCodec {
    public static final StringCodec INSTANCE = new StringCodec();

    public ByteBuffer encodeMessage(String message) {
        // Null throws here; the engine's codec encodes null as null.
        return ByteBuffer.wrap(message.getBytes(StandardCharsets.UTF_8));
    }
}
