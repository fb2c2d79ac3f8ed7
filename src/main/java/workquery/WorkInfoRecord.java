/*
 * An immutable workspec row joined with its tag and progress lists;
 * WorkSpecRecord.WORK_INFO_MAPPER turns it into a WorkInfo. Only the id, state, tags, output,
 * progress, runAttemptCount and generation reach WorkInfo. The timing, backoff, constraint and
 * stop-reason fields are not carried over by that mapper.
 */
package workquery;

import java.util.List;

import work.BackoffMode;
import work.WorkConstraints;
import work.WorkData;
import work.WorkState;

/**
 * One workspec row with its tags and progress entries.
 */
public final class WorkInfoRecord {
    /**
     * UUID text; the mapper's UUID.fromString throws IllegalArgumentException if it is not valid.
     */
    public final String id;
    public final WorkState state;
    public final WorkData output;
    public final long initialDelay;
    public final long intervalDuration;
    public final long flexDuration;
    public final WorkConstraints constraints;
    public final int runAttemptCount;
    public final BackoffMode backoffPolicy;
    public final long backoffDelayDuration;
    public final long lastEnqueueTime;
    public final int periodCount;
    public final int generation;
    public final long nextScheduleTimeOverride;
    public final int stopReason;
    /**
     * A raw list of tag strings that may contain duplicates; the mapper's LinkedHashSet drops them
     * and keeps first-seen order.
     */
    public final List tags;
    /**
     * A raw list of WorkData; the mapper uses only the first entry and falls back to
     * WorkData.EMPTY for a null or empty list.
     */
    public final List progress;

    public WorkInfoRecord(String id, WorkState state, WorkData output, long initialDelay, long intervalDuration, long flexDuration, WorkConstraints constraints, int runAttemptCount, BackoffMode backoffPolicy, long backoffDelayDuration, long lastEnqueueTime, int periodCount, int generation, long nextScheduleTimeOverride, int stopReason, List tags, List progress) {
        this.id = id;
        this.state = state;
        this.output = output;
        this.initialDelay = initialDelay;
        this.intervalDuration = intervalDuration;
        this.flexDuration = flexDuration;
        this.constraints = constraints;
        this.runAttemptCount = runAttemptCount;
        this.backoffPolicy = backoffPolicy;
        this.backoffDelayDuration = backoffDelayDuration;
        this.lastEnqueueTime = lastEnqueueTime;
        this.periodCount = periodCount;
        this.generation = generation;
        this.nextScheduleTimeOverride = nextScheduleTimeOverride;
        this.stopReason = stopReason;
        this.tags = tags;
        this.progress = progress;
    }
}
