/** Stand-in for the Fetch2 downloader's namespace coordinator: the namespace and its download provider. */
package p1;

public final class q_2 {
    public final String namespace;
    public final b1.c_2 downloadProvider;

    public q_2(String namespace, b1.c_2 downloadProvider) {
        this.namespace = namespace;
        this.downloadProvider = downloadProvider;
    }
}
