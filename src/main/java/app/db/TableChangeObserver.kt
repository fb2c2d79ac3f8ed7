/*
 * Adapts table observation to a suspending function of a ValueCollector: each call runs an
 * ObserveTablesBlock, built from the stored database, table names and tracker plus the given
 * collector, through ScopeRunner.runScoped.
 */
package app.db

import androidx.work.impl.WorkDatabase_Impl
import flows.ValueCollector
import scopes.ScopeRunner
import tracking.TableTracker

class TableChangeObserver(
    val database: WorkDatabase_Impl,
    val tableNames: Array<String>,
    val tracker: TableTracker
) : suspend (ValueCollector) -> Unit {
    override suspend fun invoke(collector: ValueCollector) {
        ScopeRunner.runScoped(ObserveTablesBlock(database, collector, tableNames, tracker))
    }
}
