/*
 * Pairs a database with a reusable statement that clears the whole workprogress table.
 */
package workquery;

import app.db.SharedStatement;
import core.SqlDatabase;

/**
 * Statements on the workprogress table.
 */
public final class WorkProgressQueries {
    public final SqlDatabase database;
    // Deletes every progress row.
    public final SharedStatement statement;

    public WorkProgressQueries(SqlDatabase database) {
        this.database = database;
        // The SQL comes from the createQuery override; how and when the statement is compiled and
        // reused is left to SharedStatement.
        this.statement = new SharedStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM workprogress";
            }
        };
    }
}
