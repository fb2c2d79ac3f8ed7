/*
 * Runs a bound query on a SqlDatabase and can turn the result into an in-memory copy.
 */
package dbutil;

import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.MatrixCursor;

import core.SqlDatabase;
import workquery.BoundQuery;

public final class DbQueries {
    private DbQueries() {
    }

    // With maybeCopy a windowed cursor is read into memory and closed, so no window stays held.
    public static Cursor query(SqlDatabase database, BoundQuery query, boolean maybeCopy) {
        Cursor cursor = database.query(query);
        // When maybeCopy is false, or the cursor is not windowed, it is returned unchanged and the
        // caller must close it.
        if (!maybeCopy || !(cursor instanceof AbstractWindowedCursor)) {
            return cursor;
        }
        try {
            MatrixCursor copy = new MatrixCursor(cursor.getColumnNames(), cursor.getCount());
            while (cursor.moveToNext()) {
                Object[] row = new Object[cursor.getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    int type = cursor.getType(i);
                    // Each cell keeps its SQLite type: integers become Long, floats become Double
                    // and blobs become byte arrays. Text and NULL both go through getString, which
                    // gives null for a NULL cell.
                    row[i] = type == Cursor.FIELD_TYPE_INTEGER ? (Object) cursor.getLong(i)
                        : type == Cursor.FIELD_TYPE_FLOAT ? (Object) cursor.getDouble(i)
                        : type == Cursor.FIELD_TYPE_BLOB ? cursor.getBlob(i) : cursor.getString(i);
                }
                copy.addRow(row);
            }
            return copy;
        } finally {
            // The source cursor is closed even if copying fails, so the caller only ever owns the
            // copy.
            cursor.close();
        }
    }
}
