/** Stand-in for the Fetch2 downloader's namespace registry entry. */
package q9;

public final class q_2 {
    public final String namespace;

    public q_2(String namespace) {
        this.namespace = namespace;
    }
}
