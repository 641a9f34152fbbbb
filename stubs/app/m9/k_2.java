/** Stand-in for the Fetch2 downloader's network type of a request. */
package m9;

public enum k_2 {
    /**
     * Fetch2's NetworkType also has GLOBAL_OFF, which is not here.
     */
    ALL, WIFI_ONLY, UNMETERED
}
