// Stand-in for the push library's outcome table definitions.
package com.onesignal.session.internal.outcomes.impl;

import android.database.sqlite.SQLiteDatabase;

public final class OutcomeTableProvider {
    public void createTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS outcome (_id INTEGER PRIMARY KEY AUTOINCREMENT, notification_ids TEXT,"
            + " name TEXT NOT NULL, session TEXT, params TEXT, timestamp INTEGER, weight REAL)");
    }
}
