/*
 * A static helper that builds the comma-separated placeholder list for SQL IN clauses.
 */
package workconverters;

public final class SqlText {
    private SqlText() {
    }

    // Appends count placeholders separated by commas: "?,?,?".
    public static void appendPlaceholders(int count, StringBuilder builder) {
        // A count of zero or less appends nothing.
        for (int i = 0; i < count; i++) {
            builder.append(i == 0 ? "?" : ",?");
        }
    }
}
