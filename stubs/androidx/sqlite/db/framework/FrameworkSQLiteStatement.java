// Stand-in for the database library's compiled statement, over a real SQLite statement.
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteStatement;

public final class FrameworkSQLiteStatement {
    public final SQLiteStatement statement;

    public FrameworkSQLiteStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void execute() {
        statement.execute();
    }

    // Runs the insert and returns the new row id.
    public long executeInsert() {
        return statement.executeInsert();
    }
}
