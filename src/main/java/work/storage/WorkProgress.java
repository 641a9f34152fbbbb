package work.storage;

public final class WorkProgress {

    public final String workSpecId;

    public final androidx.work.b_2 progress;

    /**
     * Both arguments go through v1.b_2.l before either field is assigned.
     */
    public WorkProgress(String workSpecId, androidx.work.b_2 progress) {
        v1.b_2.l(workSpecId, "workSpecId");
        v1.b_2.l(progress, "progress");
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
