/** Stand-in for the Fetch2 downloader's error kinds. */
package m9;

public enum b_2 {
    /**
     * Only these four kinds; Fetch2's Error enum has many more.
     */
    REQUEST_NOT_VALID, HTTP_ERROR, IO_ERROR, UNKNOWN
}
