/*
 * Fixes the visitor id once at construction; id() returns it unchanged.
 */
package tracker;

import java.util.Random;

// The visitor id sent with each request: the configured one, else a generated time-plus-random id
public final class TrackerSession {
    private final String id;

    public TrackerSession(String everId) {
        // Example: a random value of 42 is padded to 000000042 and appended to the millisecond
        // clock, so a generated id is the clock digits plus nine more.
        this.id = everId != null ? everId : System.currentTimeMillis() + String.format("%09d", new Random().nextInt(1000000000));
    }

    public String id() {
        return id;
    }
}
