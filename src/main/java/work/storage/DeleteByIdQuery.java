/*
 * Supplies Room with a reusable delete for the WorkProgress rows whose work_spec_id equals the one
 * argument bound at position 1.
 */
package work.storage;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByIdQuery extends SharedSQLiteStatement {
    public DeleteByIdQuery(RoomDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE from WorkProgress where work_spec_id=?";
    }
}
