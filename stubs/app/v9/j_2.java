/** Stand-in for the Fetch2 downloader's one-value callback. */
package v9;

public interface j_2 {
    void a(Object value);
}
