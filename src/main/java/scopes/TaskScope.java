/*
 * The copy-on-write list lets tasks be added or removed while another thread iterates over it.
 */
package scopes;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

// The tasks launched in this scope that have not finished yet
public final class TaskScope {
    public final List<Future> jobs = new CopyOnWriteArrayList<>();
}
