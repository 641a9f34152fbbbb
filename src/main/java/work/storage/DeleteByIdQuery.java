package work.storage;

import f1.a0_2;
import f1.e0_2;

/**
 * Delete with one parameter. The caller binds the work spec id at index 1 before running it.
 */
public final class DeleteByIdQuery extends e0_2 {
    public DeleteByIdQuery(a0_2 database) {
        super(database);
    }

    @Override // f1.e0_2
    public String c() {
        return "DELETE from WorkProgress where work_spec_id=?";
    }
}
