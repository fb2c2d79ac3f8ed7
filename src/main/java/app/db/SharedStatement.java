package app.db;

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
    private final Lazy shared = LazyKt.lazy(new TaskDispatch(this, 0));

    public SharedStatement(SqlDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    public G2.l_2 createStatement() {
        return database.compileStatement(createQuery());
    }

    public G2.l_2 acquire() {
        database.ensureAccessible();
        if (inUse.compareAndSet(false, true)) {
            return (G2.l_2) shared.getValue();
        }
        return createStatement();
    }

    public void release(G2.l_2 statement) {
        if (statement == shared.getValue()) {
            inUse.set(false);
        }
    }
}
