/*
 * Room data access for the WorkName table. insert writes one name-to-work-spec link through the
 * insertion adapter inside a transaction, and getNamesForWorkSpecId reads back the names linked to
 * an id. Both call assertNotSuspendingTransaction first, on the database given to the constructor.
 */
package work.storage;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class WorkNameDaoImpl implements WorkNameDao {
    public final RoomDatabase database;
    public final WorkNameInsertionAdapter insertionAdapter;

    public WorkNameDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new WorkNameInsertionAdapter(database);
    }

    @Override // work.storage.WorkNameDao
    public void insert(WorkName workName) {
        // endTransaction() sits in finally, so it runs even when the insert throws. setTransactionSuccessful() is reached only when
        // the insert returns normally.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(workName);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // work.storage.WorkNameDao
    public List<String> getNamesForWorkSpecId(String str) {
        // A null id is bound as SQL NULL, and work_spec_id=NULL is never true in SQL, so that call
        // returns an empty list.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT name FROM workname WHERE work_spec_id=?", 1);
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, statement, false, null);
        try {
            // The finally closes the cursor and releases the pooled query even if reading a row
            // throws. A NULL name adds a null entry.
            ArrayList<String> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.isNull(0) ? null : query.getString(0));
            }
            return arrayList;
        } finally {
            query.close();
            statement.release();
        }
    }
}
