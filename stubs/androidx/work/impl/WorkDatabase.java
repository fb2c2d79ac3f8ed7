// Stand-in for the work-scheduling library's database: the query objects over its tables.
package androidx.work.impl;

import core.SqlDatabase;
import sqlite.DatabaseConfig;
import workquery.WorkProgressQueries;
import workquery.WorkSpecQueries;

public abstract class WorkDatabase extends SqlDatabase {
    public WorkDatabase(DatabaseConfig config) {
        super(config);
    }

    public abstract WorkSpecQueries workSpecDao();

    public abstract WorkProgressQueries workProgressDao();
}
