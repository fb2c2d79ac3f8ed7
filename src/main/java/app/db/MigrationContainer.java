/*
 * Registers schema migrations by start version, where each start holds a TreeMap from end version
 * to migration, so the ends stay sorted in ascending order.
 */
package app.db;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.TreeMap;

import kotlin.jvm.internal.Intrinsics;
import migration.SchemaMigration;

public final class MigrationContainer {
    public final LinkedHashMap migrations;

    /**
     * Mode 1 makes an access-ordered map, in which each get in addMigrations moves that start's
     * entry to the end; any other mode keeps insertion order.
     */
    public MigrationContainer(int mode) {
        switch (mode) {
            case 1:
                // access-ordered map
                this.migrations = new LinkedHashMap(0, 0.75F, true);
                return;
            default:
                this.migrations = new LinkedHashMap();
                return;
        }
    }

    public final void addMigrations(SchemaMigration... migrations) {
        Intrinsics.checkNotNullParameter(migrations, "migrations");
        for (SchemaMigration migration : migrations) {
            int start = migration.startVersion;
            LinkedHashMap migrationsByStart = this.migrations;
            TreeMap chain = (TreeMap) migrationsByStart.get(start);
            if (chain == null) {
                chain = new TreeMap();
                migrationsByStart.put(start, chain);
            }
            int end = migration.endVersion;
            // A second migration with the same start and end replaces the first after a warning:
            // adding 1→2 twice keeps the later one.
            if (chain.containsKey(end)) {
                Log.w("ROOM", "Overriding migration " + chain.get(end) + " with " + migration);
            }
            chain.put(end, migration);
        }
    }
}
