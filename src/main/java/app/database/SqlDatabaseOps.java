/*
 * Declares the table-level SQL operations that callers run against a database: query, delete, two
 * insert variants and update, with columns given as ContentValues.
 */
package app.database;

import android.content.ContentValues;

import kotlin.jvm.functions.Function1;

public interface SqlDatabaseOps {
    /**
     * Returns nothing itself, so query results reach the caller only through the callback.
     */
    public void query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit, Function1 callback);

    public void delete(String table, String whereClause, String[] whereArgs);

    public void insertOrThrow(String table, String nullColumnHack, ContentValues values);

    public void insert(String table, String nullColumnHack, ContentValues values);

    /**
     * Only update gives back a value, as an int; the other writes return void.
     */
    public int update(String table, ContentValues values, String whereClause, String[] whereArgs);
}
