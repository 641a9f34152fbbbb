/*
 * Room data access for the WorkProgress table. insert stores or replaces a progress row,
 * deleteByWorkSpecId removes the rows for one work spec id, and deleteAll empties the table. Each
 * write runs in its own transaction on the constructor's RoomDatabase, and endTransaction sits in
 * finally, so a write that throws is rolled back.
 */
package work.storage;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WorkProgressDaoImpl implements WorkProgressDao {
    public final RoomDatabase database;
    public final DeleteAllQuery deleteAllQuery;
    public final DeleteByIdQuery deleteByIdQuery;
    public final WorkProgressInsertionAdapter insertionAdapter;

    /**
     * All three statement holders share this database. The two delete holders hand out reusable
     * statements through acquire and take them back through release.
     */
    public WorkProgressDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new WorkProgressInsertionAdapter(database);
        this.deleteByIdQuery = new DeleteByIdQuery(database);
        this.deleteAllQuery = new DeleteAllQuery(database);
    }

    @Override // work.storage.WorkProgressDao
    public void deleteByWorkSpecId(String str) {
        this.database.assertNotSuspendingTransaction();
        // The statement is bound before beginTransaction(). release() runs in finally after
        // endTransaction(), so it runs on every path, including a failed delete.
        SupportSQLiteStatement statement = this.deleteByIdQuery.acquire();
        // A null id binds SQL NULL, which matches no row, so the call deletes nothing.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByIdQuery.release(statement);
        }
    }

    @Override // work.storage.WorkProgressDao
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // Nothing needs binding, so the transaction follows acquire directly, and release in
        // finally returns the statement even if the delete throws.
        SupportSQLiteStatement statement = this.deleteAllQuery.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllQuery.release(statement);
        }
    }

    @Override // work.storage.WorkProgressDao
    public void insert(WorkProgress workProgress) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Follows the same begin / success / end order as the deletes. A conflicting row is
            // replaced, as the adapter's SQL states.
            this.insertionAdapter.insert(workProgress);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
