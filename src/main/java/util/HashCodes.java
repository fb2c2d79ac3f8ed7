/*
 * A static helper that folds a boolean into a running int hash.
 */
package util;

public final class HashCodes {

    /**
     * Adds the boolean's hash to the seed, then multiplies: (seed + hash(value)) * multiplier.
     */
    public static int combine(int seed, int multiplier, boolean value) {
        // Example: combine(1, 31, true) gives (1 + 1231) * 31 = 38192; int overflow wraps
        // silently.
        return (seed + Boolean.hashCode(value)) * multiplier;
    }
}
