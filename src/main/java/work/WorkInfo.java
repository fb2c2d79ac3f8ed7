/*
 * An immutable caller-facing snapshot of one work item, built by WorkSpecRecord.WORK_INFO_MAPPER
 * from a WorkInfoRecord. The mapper turns the string id into a UUID, the tags into a set, and the
 * first progress entry, or WorkData.EMPTY, into progress.
 */
package work;

import java.util.Set;
import java.util.UUID;

/**
 * What a caller sees of one work item.
 */
public final class WorkInfo {
    public final UUID id;
    public final WorkState state;
    public final Set tags;
    public final WorkData output;
    public final WorkData progress;
    public final int runAttemptCount;
    public final int generation;

    public WorkInfo(UUID id, WorkState state, Set tags, WorkData output, WorkData progress, int runAttemptCount, int generation) {
        this.id = id;
        this.state = state;
        this.tags = tags;
        this.output = output;
        this.progress = progress;
        this.runAttemptCount = runAttemptCount;
        this.generation = generation;
    }
}
