/*
 * Key made of a work spec id and a generation number. equals and hashCode both use these two
 * parts, so two keys match only when the id and the generation are both equal, which lets it serve
 * as a map or set key.
 */
package work.storage;

public final class WorkGenerationalId {

    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String workSpecId, int generation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkGenerationalId)) {
            return false;
        }
        WorkGenerationalId workGenerationalId = (WorkGenerationalId) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(workSpecId, workGenerationalId.workSpecId) && generation == workGenerationalId.generation;
    }

    @Override
    public final int hashCode() {
        // For example, an id whose hashCode is 100 with generation 2 gives 3102. The int
        // arithmetic wraps silently on overflow.
        return (workSpecId.hashCode() * 31) + generation;
    }

    @Override
    public final String toString() {
        return "WorkGenerationalId(workSpecId=" + workSpecId + ", generation=" + generation + ')';
    }
}
