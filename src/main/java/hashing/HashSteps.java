/*
 * Static helpers that build a hash one field at a time: each step adds the field's hash, then
 * multiplies.
 */
package hashing;

// Steps of a field-by-field hash: add the field's hash, then multiply
public final class HashSteps {
    private HashSteps() {
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixString(int hash, String value, int multiplier) {
        // A null value throws NullPointerException.
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * Here the value comes first in the argument order. For example, mixInt(3, 1, 31) gives (1 +
     * 3) * 31 = 124.
     */
    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
