package work.storage;

public final class WorkName {

    public final String name;

    public final String workSpecId;

    /**
     * Only name goes through Intrinsics.checkNotNullParameter. workSpecId is stored as given and may be null.
     */
    public WorkName(String name, String workSpecId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.workSpecId = workSpecId;
    }
}
