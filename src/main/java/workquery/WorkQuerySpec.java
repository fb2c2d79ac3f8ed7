/*
 * An immutable filter holder with raw lists of states, ids, tags and unique names; it only stores
 * them and applies nothing itself.
 */
package workquery;

import java.util.List;

/**
 * Which work to find: any mix of states, ids, tags and unique names; empty lists filter nothing.
 */
public final class WorkQuerySpec {
    public final List states;
    public final List ids;
    public final List tags;
    public final List uniqueNames;

    public WorkQuerySpec(List states, List ids, List tags, List uniqueNames) {
        this.states = states;
        this.ids = ids;
        this.tags = tags;
        this.uniqueNames = uniqueNames;
    }
}
