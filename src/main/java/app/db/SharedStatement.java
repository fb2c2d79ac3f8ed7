/*
 * Hands out compiled SQL statements, reusing one lazily compiled statement whenever it is free.
 * acquire and release must be paired, because only releasing the shared statement frees it for the
 * next acquirer.
 */
package app.db;

import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

import core.SqlDatabase;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * One compiled statement shared by its users: the first acquirer gets it, anyone acquiring while it
 * is held gets a fresh statement.
 */
public abstract class SharedStatement {
    public final SqlDatabase database;
    private final AtomicBoolean inUse = new AtomicBoolean(false);
    /**
     * Compiled on first use through TaskDispatch kind 0, not at construction.
     */
    private final Lazy shared = LazyKt.lazy(new TaskDispatch(this, 0));

    public SharedStatement(SqlDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    public FrameworkSQLiteStatement createStatement() {
        return database.compileStatement(createQuery());
    }

    public FrameworkSQLiteStatement acquire() {
        database.ensureAccessible();
        // compareAndSet lets exactly one caller take the shared statement; the others get a newly
        // compiled one.
        if (inUse.compareAndSet(false, true)) {
            return (FrameworkSQLiteStatement) shared.getValue();
        }
        return createStatement();
    }

    public void release(FrameworkSQLiteStatement statement) {
        // Passing a fresh statement leaves the flag alone. getValue also compiles the shared
        // statement here if it was never created.
        if (statement == shared.getValue()) {
            inUse.set(false);
        }
    }
}
