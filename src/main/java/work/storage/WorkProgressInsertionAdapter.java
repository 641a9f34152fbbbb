package work.storage;

import f1.a0_2;

public final class WorkProgressInsertionAdapter extends f1.g_2 {
    public WorkProgressInsertionAdapter(a0_2 database) {
        super(database, 1);
    }

    @Override // f1.g_2
    public String c() {
        // With OR REPLACE, a row that conflicts with an existing one is overwritten instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
    }

    @Override // f1.g_2
    public void e(j1.f_2 statement, Object entity) {
        WorkProgress workProgress = (WorkProgress) entity;
        String str = workProgress.workSpecId;
        if (str == null) {
            statement.R0(1);
        } else {
            statement.h(1, str);
        }
        // androidx.work.b_2.d yields the bytes stored in column 2. A null result binds SQL NULL.
        byte[] bytes = androidx.work.b_2.d(workProgress.progress);
        if (bytes == null) {
            statement.R0(2);
        } else {
            statement.n0(2, bytes);
        }
    }
}
