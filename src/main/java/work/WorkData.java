/*
 * Holds work data as a key/value map and rebuilds it from its serialized form. fromBytes reads
 * through an ObjectInputStream, so non-empty bytes must begin with a Java serialization stream
 * header.
 */
package work;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Key/value data stored as bytes: an int count, then each key (UTF) and its value (object).
 */
public final class WorkData {
    /**
     * A shared instance returned for null or empty bytes; its map is the immutable empty map, so
     * callers must not write to it.
     */
    public static final WorkData EMPTY = new WorkData(Collections.emptyMap());

    public final Map values;

    public WorkData(Map values) {
        // The map is stored as given, not copied.
        this.values = values;
    }

    public static WorkData fromBytes(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return EMPTY;
        }
        LinkedHashMap values = new LinkedHashMap();
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            // Counts down from the stored count, so a zero or negative count yields an empty map;
            // a duplicate key keeps its last value at the first key's position.
            for (int i = in.readInt(); i > 0; i--) {
                values.put(in.readUTF(), in.readObject());
            }
        } catch (IOException | ClassNotFoundException e) {
            // Both I/O and unknown-class failures surface as an unchecked exception with the cause
            // attached.
            throw new IllegalStateException("Unreadable work data", e);
        }
        return new WorkData(values);
    }
}
