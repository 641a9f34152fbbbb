package work.storage;

import f1.a0_2;
import f1.e0_2;

/**
 * Delete with no parameters that empties WorkProgress. Nothing needs binding before it runs.
 */
public final class DeleteAllQuery extends e0_2 {
    public DeleteAllQuery(a0_2 database) {
        super(database);
    }

    @Override // f1.e0_2
    public String c() {
        return "DELETE FROM WorkProgress";
    }
}
