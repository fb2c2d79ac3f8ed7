// Stands in for the engine's string message codec (UTF-8 text).
package Pa;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class y_2 {
    public static final y_2 b = new y_2();

    public ByteBuffer encodeMessage(String message) {
        return ByteBuffer.wrap(message.getBytes(StandardCharsets.UTF_8));
    }
}
