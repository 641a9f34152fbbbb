/** Stand-in for the Fetch2 downloader's namespace info. */
package o5;

public final class pr {
    public final String namespace;

    public pr(String namespace) {
        this.namespace = namespace;
    }
}
