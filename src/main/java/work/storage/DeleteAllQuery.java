/*
 * Supplies Room with the SQL for a reusable statement that deletes every WorkProgress row; nothing
 * is bound to it.
 */
package work.storage;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllQuery extends SharedSQLiteStatement {
    public DeleteAllQuery(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM WorkProgress";
    }
}
