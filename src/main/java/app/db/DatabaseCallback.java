/*
 * Provides empty open, create and downgrade hooks that each take a connection; subclasses override
 * only the ones they need.
 */
package app.db;

import sqlite.DatabaseConnection;

public abstract class DatabaseCallback {
    public void onOpen(DatabaseConnection connection) {
    }

    public void onCreate(DatabaseConnection connection) {
    }

    public void onDowngrade(DatabaseConnection connection) {
    }
}
