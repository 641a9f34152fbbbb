/** Stand-in for the Fetch2 downloader's request priority. */
package m9;

public enum l_2 {
    LOW, NORMAL, HIGH
}
