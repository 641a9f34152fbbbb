/*
 * Room insertion adapter for WorkProgress rows: column 1 receives the work spec id as text, and
 * column 2 receives the progress Data serialized to bytes.
 */
package work.storage;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WorkProgressInsertionAdapter extends EntityInsertionAdapter {
    public WorkProgressInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public String createQuery() {
        // With OR REPLACE, a new row that conflicts with a unique key on WorkProgress deletes the
        // old row first, so the latest progress is kept.
        return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement statement, Object entity) {
        WorkProgress workProgress = (WorkProgress) entity;
        String str = workProgress.workSpecId;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        // Data.toByteArrayInternal yields the bytes stored in column 2. A null result binds SQL NULL.
        byte[] bytes = androidx.work.Data.toByteArrayInternal(workProgress.progress);
        if (bytes == null) {
            statement.bindNull(2);
        } else {
            statement.bindBlob(2, bytes);
        }
    }
}
