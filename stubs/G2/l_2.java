// Stand-in for the database library's compiled statement, over a real SQLite statement.
package G2;

import android.database.sqlite.SQLiteStatement;

public final class l_2 {
    public final SQLiteStatement statement;

    public l_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void execute() {
        statement.execute();
    }

    // Runs the insert and returns the new row id.
    public long b() {
        return statement.executeInsert();
    }
}
