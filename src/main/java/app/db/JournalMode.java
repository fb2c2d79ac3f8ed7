package app.db;

public enum JournalMode {

    /**
     * Holds no concrete mode itself; whoever reads this value picks one.
     */
    AUTOMATIC,

    // Truncate journal mode.
    TRUNCATE,

    // Write-Ahead Logging (WAL) journal mode.
    WRITE_AHEAD_LOGGING
}
