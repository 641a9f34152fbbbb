package work.storage;

import f1.a0_2;

public final class WorkNameInsertionAdapter extends f1.g_2 {
    public WorkNameInsertionAdapter(a0_2 database) {
        super(database, 1);
    }

    @Override // f1.g_2
    public String c() {
        // With OR IGNORE, a row that conflicts with an existing one is silently skipped instead of
        // failing the insert.
        return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
    }

    @Override // f1.g_2
    public void e(j1.f_2 statement, Object entity) {
        WorkName workName = (WorkName) entity;
        String str = workName.name;
        // Binding is 1-based and follows the column list: 1 is name and 2 is work_spec_id. A null
        // value binds SQL NULL.
        if (str == null) {
            statement.R0(1);
        } else {
            statement.h(1, str);
        }
        String str2 = workName.workSpecId;
        if (str2 == null) {
            statement.R0(2);
        } else {
            statement.h(2, str2);
        }
    }
}
