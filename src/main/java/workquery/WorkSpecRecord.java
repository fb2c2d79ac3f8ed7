/*
 * Holds the ListMapper that turns a list of WorkInfoRecord into a list of WorkInfo, one per record
 * in order.
 */
package workquery;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

import mapping.ListMapper;
import work.WorkData;
import work.WorkInfo;

public final class WorkSpecRecord {
    private WorkSpecRecord() {
    }

    // Records -> WorkInfos: tags as a set, the first progress entry (or empty data) as progress.
    public static final ListMapper WORK_INFO_MAPPER = input -> {
        // Null input maps to null rather than an empty list.
        if (input == null) {
            return null;
        }
        // Unchecked cast; elements that are not WorkInfoRecord throw ClassCastException inside the
        // loop.
        List<WorkInfoRecord> records = (List<WorkInfoRecord>) input;
        ArrayList<WorkInfo> infos = new ArrayList<>(records.size());
        for (WorkInfoRecord record : records) {
            List progress = record.progress;
            WorkData current = progress == null || progress.isEmpty() ? WorkData.EMPTY : (WorkData) progress.get(0);
            // Tags go into a LinkedHashSet, which keeps first-seen order and drops duplicates.
            infos.add(new WorkInfo(UUID.fromString(record.id), record.state, new LinkedHashSet(record.tags), record.output, current, record.runAttemptCount, record.generation));
        }
        return infos;
    };
}
