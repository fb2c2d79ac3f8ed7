/*
 * Wraps one SQLiteDatabase; the factory hands back this wrapper while the same instance arrives.
 */
package sqlite;

import android.database.sqlite.SQLiteDatabase;

/**
 * The open SQLite database handed to the callback hooks.
 */
public final class DatabaseConnection {
    public final SQLiteDatabase database;

    public DatabaseConnection(SQLiteDatabase database) {
        this.database = database;
    }
}
