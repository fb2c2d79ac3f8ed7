package sqlite;

import android.database.sqlite.SQLiteDatabase;

/**
 * Keeps one connection per open database, so every hook sees the same wrapper.
 */
public final class SupportSQLiteOpenHelperFactory {
    /**
     * The one cached wrapper; replaced when a different SQLiteDatabase instance is passed in.
     */
    private DatabaseConnection connection;

    /**
     * Synchronized, so concurrent hooks cannot build two wrappers for one database.
     */
    public synchronized DatabaseConnection wrap(SQLiteDatabase database) {
        if (connection == null || connection.database != database) {
            connection = new DatabaseConnection(database);
        }
        return connection;
    }
}
