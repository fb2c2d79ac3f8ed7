/*
 * Provides the SqlDatabaseOps instance that database work goes through.
 */
package app.database;

public interface DatabaseProvider {

    public SqlDatabaseOps getOs();
}
