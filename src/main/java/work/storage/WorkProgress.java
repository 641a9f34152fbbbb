/*
 * Holds one work spec id together with its progress Data, the entity that
 * WorkProgressInsertionAdapter writes as a WorkProgress row.
 */
package work.storage;

public final class WorkProgress {

    public final String workSpecId;

    public final androidx.work.Data progress;

    /**
     * Both arguments go through Intrinsics.checkNotNullParameter before either field is assigned.
     */
    public WorkProgress(String workSpecId, androidx.work.Data progress) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(progress, "progress");
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
