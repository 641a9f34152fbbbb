/** Stand-in for the Fetch2 downloader's database migration: a step from one schema version to the next. */
package o9;

public abstract class a_2 {
    public final int fromVersion;

    protected a_2(int fromVersion) {
        this.fromVersion = fromVersion;
    }

    public int toVersion() {
        return fromVersion + 1;
    }
}
