/*
 * Room insertion adapter for WorkName rows: createQuery gives the SQL, and bind fills its two
 * placeholders from one WorkName.
 */
package work.storage;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WorkNameInsertionAdapter extends EntityInsertionAdapter {
    public WorkNameInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public String createQuery() {
        // With OR IGNORE, a row that breaks a constraint on WorkName is dropped without an error,
        // and any existing row stays as it was.
        return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement statement, Object entity) {
        // Positions 1 and 2 follow the column order in createQuery, name first and then
        // work_spec_id. A null field binds SQL NULL.
        WorkName workName = (WorkName) entity;
        String str = workName.name;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        String str2 = workName.workSpecId;
        if (str2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str2);
        }
    }
}
