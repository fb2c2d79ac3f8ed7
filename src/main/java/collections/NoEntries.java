/*
 * Singleton empty map: AbstractMap answers get, size and the views from the empty entry set, and
 * its put throws UnsupportedOperationException.
 */
package collections;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

// The shared empty, read-only map
public final class NoEntries extends AbstractMap {
    public static final NoEntries INSTANCE = new NoEntries();

    private NoEntries() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
