/*
 * Outer holder for the WorkInfoPojo row type. Its public fields carry a work's run attempt count
 * and generation beside its state and output.
 */
package work.storage;

import androidx.work.Data;
import androidx.work.WorkInfo;

import java.util.List;

public final class WorkSpec {
    /**
     * A work spec's id, state, output, tags and progress as read for a WorkInfo.
     */
    public static final class WorkInfoPojo {
        public String id;
        public WorkInfo.State state;
        public Data output;
        public List<String> tags;
        public List<Data> progress;
        public int runAttemptCount;
        public int generation;
    }
}
