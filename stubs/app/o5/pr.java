/** Stand-in for the Fetch2 downloader's namespace info. */
package o5;

public final class pr {
    public final String a;

    public pr(String namespace) {
        this.a = namespace;
    }
}
