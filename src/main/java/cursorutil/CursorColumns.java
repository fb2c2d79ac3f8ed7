/*
 * Static helper that finds a cursor column by name, trying the plain name first and then the
 * backtick-quoted form.
 */
package cursorutil;

import android.database.Cursor;

public final class CursorColumns {
    private CursorColumns() {
    }

    // The column's index, also under its quoted name; -1 when the cursor has no such column.
    public static int indexOf(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        return index >= 0 ? index : cursor.getColumnIndex("`" + name + "`");
    }
}
