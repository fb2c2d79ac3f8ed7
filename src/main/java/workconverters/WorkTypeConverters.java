/*
 * Converts stored column values back into enums, network specs and uri-trigger maps. Enum lookups
 * go through check, which turns an out-of-range ordinal into an IllegalArgumentException instead
 * of an array index error. The two byte decoders read ObjectInputStream data and return empty
 * results for null or empty input. They wrap read failures in IllegalStateException.
 */
package workconverters;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.LinkedHashMap;

import net.NetworkRequestSpec;
import work.BackoffMode;
import work.NetworkRequirement;
import work.WorkState;

/**
 * Column values of the workspec table to and from their types. Enums are stored by ordinal.
 */
public final class WorkTypeConverters {
    private WorkTypeConverters() {
    }

    public static int stateToInt(WorkState state) {
        // Ordinal encoding makes ENQUEUED 0 and CANCELLED 5, which are the literal state numbers
        // that WorkSpecQueries writes into its SQL.
        return state.ordinal();
    }

    public static WorkState intToState(int value) {
        // Example: 5 gives CANCELLED, and 6 throws because WorkState has six constants.
        return WorkState.values()[check(value, WorkState.values().length)];
    }

    public static BackoffMode intToBackoff(int value) {
        return BackoffMode.values()[check(value, BackoffMode.values().length)];
    }

    public static NetworkRequirement intToNetwork(int value) {
        return NetworkRequirement.values()[check(value, NetworkRequirement.values().length)];
    }

    /**
     * The valid range is 0 to count - 1; the message carries the rejected value.
     */
    private static int check(int value, int count) {
        if (value < 0 || value >= count) {
            throw new IllegalArgumentException("Could not convert " + value);
        }
        return value;
    }

    // Capabilities then transports, each an int count followed by the ints.
    public static NetworkRequestSpec bytesToNetworkRequest(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            // Both arrays come back empty rather than null, so callers can iterate without checks.
            return new NetworkRequestSpec(new int[0], new int[0]);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            // Index 0 collects capabilities and index 1 collects transports, read in that order.
            int[][] lists = new int[2][];
            for (int l = 0; l < 2; l++) {
                // Each list is sized by its stored count before its ints are read; for example,
                // the stream 2, 7, 9, 1, 4 gives capabilities [7, 9] and transports [4].
                lists[l] = new int[in.readInt()];
                for (int i = 0; i < lists[l].length; i++) {
                    lists[l][i] = in.readInt();
                }
            }
            return new NetworkRequestSpec(lists[0], lists[1]);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // An int count, then per trigger its uri (UTF) and whether descendants trigger too (boolean).
    public static LinkedHashMap bytesToUriTriggers(byte[] bytes) {
        // The map is created before the empty check, so even null input returns a new, writable
        // map.
        LinkedHashMap triggers = new LinkedHashMap();
        if (bytes == null || bytes.length == 0) {
            return triggers;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            // Insertion order follows stored order, and a repeated uri keeps its last flag at its
            // first position.
            for (int i = in.readInt(); i > 0; i--) {
                triggers.put(in.readUTF(), in.readBoolean());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return triggers;
    }
}
