// Stand-in for the engine's reply callback of a binary message.
package messaging;

import java.nio.ByteBuffer;

public interface Reply {
    void reply(ByteBuffer reply);
}
