/*
 * Keeps observers as two parallel lists, table-name arrays and callbacks, matched by index.
 */
package tracking;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function1;

/**
 * Tells each observer which of its tables changed. Table names match without regard to case.
 */
public final class TableTracker {
    private final ArrayList<String[]> observedTables = new ArrayList<>();
    private final ArrayList<Function1> observers = new ArrayList<>();

    public synchronized void addObserver(String[] tableNames, Function1 onChanged) {
        observedTables.add(tableNames);
        observers.add(onChanged);
    }

    public void notifyChanged(String... changed) {
        ArrayList<String[]> tables;
        ArrayList<Function1> targets;
        // Snapshots under the lock and calls observers outside it, so callbacks run without
        // holding the lock; observers added meanwhile wait for the next notification.
        synchronized (this) {
            tables = new ArrayList<>(observedTables);
            targets = new ArrayList<>(observers);
        }
        for (int i = 0; i < targets.size(); i++) {
            // Keeps the observer's own spelling: observing "Users" with "USERS" changed passes
            // {"Users"}. Observers with no match are not called.
            LinkedHashSet<String> matched = new LinkedHashSet<>();
            for (String name : tables.get(i)) {
                for (String table : changed) {
                    if (name.equalsIgnoreCase(table)) {
                        matched.add(name);
                    }
                }
            }
            if (!matched.isEmpty()) {
                targets.get(i).invoke(matched);
            }
        }
    }
}
