/** Stand-in for the Fetch2 downloader's hash check setting on enqueue. */
package m9;

public enum m_2 {
    DO_NOT_CHECK, CHECK
}
