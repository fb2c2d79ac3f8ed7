/*
 * Carries SQL with positional arguments and binds each argument to a SQLiteProgram according to
 * its runtime type.
 */
package workquery;

import android.database.sqlite.SQLiteProgram;

/**
 * SQL text with its arguments, bound by position and by type.
 */
public final class BoundQuery {
    public final String sql;
    public final Object[] args;

    public BoundQuery(String sql, Object[] args) {
        this.sql = sql;
        this.args = args;
    }

    public void bindTo(SQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            // SQLite bind indices start at 1, so args[0] binds to index 1.
            int index = i + 1;
            if (arg == null) {
                program.bindNull(index);
            } else if (arg instanceof byte[]) {
                program.bindBlob(index, (byte[]) arg);
            } else if (arg instanceof Float || arg instanceof Double) {
                program.bindDouble(index, ((Number) arg).doubleValue());
            } else if (arg instanceof Number) {
                // Integer, Long and other Number types bind through longValue.
                program.bindLong(index, ((Number) arg).longValue());
            } else if (arg instanceof Boolean) {
                // true binds as 1 and false as 0.
                program.bindLong(index, ((Boolean) arg) ? 1 : 0);
            } else {
                // Any other object binds as its toString text.
                program.bindString(index, arg.toString());
            }
        }
    }
}
