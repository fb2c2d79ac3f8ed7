/*
 * A callback interface that SchedulingUtils and WorkManagerInstance call with work ids to schedule
 * or cancel.
 */
package workimpl;

import java.util.List;

/**
 * Runs work at the right time; told which work to schedule and which to drop.
 */
public interface Scheduler {
    void schedule(List<String> workSpecIds);

    void cancel(String workSpecId);
}
