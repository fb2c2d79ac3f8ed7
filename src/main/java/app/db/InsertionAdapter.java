/*
 * Inserts entities through one statement borrowed with `acquire` and returned with `release`, with
 * subclasses writing each entity's values into it in `bind`; `insertAll` reuses that statement for
 * every entity.
 */
package app.db;

import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class InsertionAdapter extends SharedStatement {
    public abstract void bind(FrameworkSQLiteStatement statement, Object entity);

    public void insert(Object entity) {
        FrameworkSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    public java.util.List insertAll(ArrayList entities) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entities, "entities");
        FrameworkSQLiteStatement statement = acquire();
        try {
            kotlin.collections.builders.ListBuilder ids = new kotlin.collections.builders.ListBuilder(10);
            Iterator it = entities.iterator();
            while (it.hasNext()) {
                bind(statement, it.next());
                // Each pass rebinds the same statement, so `bind` must set every parameter. The
                // row id of each insert is kept in input order.
                ids.add(Long.valueOf(statement.executeInsert()));
            }
            return kotlin.collections.CollectionsKt.build(ids);
        } finally {
            // The statement is released even when a bind or insert throws.
            release(statement);
        }
    }

    public InsertionAdapter(core.SqlDatabase database) {
        super(database);
    }
}
