package app.db;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Subclasses bind one entity. The statement is always released, even when bind or execution
 * throws.
 */
public abstract class InsertionAdapter extends SharedStatement {
    public abstract void bind(G2.l_2 statement, Object entity);

    public void insert(Object entity) {
        G2.l_2 statement = acquire();
        try {
            bind(statement, entity);
            statement.b();
        } finally {
            release(statement);
        }
    }

    public java.util.List insertAll(ArrayList entities) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entities, "entities");
        G2.l_2 statement = acquire();
        try {
            // Holds one id per entity, in iteration order. An empty list yields an empty result.
            kotlin.collections.builders.ListBuilder ids = new kotlin.collections.builders.ListBuilder(10);
            Iterator it = entities.iterator();
            while (it.hasNext()) {
                bind(statement, it.next());
                ids.add(Long.valueOf(statement.b()));
            }
            return kotlin.collections.CollectionsKt.build(ids);
        } finally {
            release(statement);
        }
    }

    public InsertionAdapter(core.SqlDatabase database) {
        super(database);
    }
}
