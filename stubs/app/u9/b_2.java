/** Stand-in for the Fetch2 downloader's defaults. */
package u9;

/**
 * Fixed defaults, built at class load.
 */
public final class b_2 {
    public static final m9.k_2 b = m9.k_2.ALL;
    public static final m9.m_2 f = m9.m_2.DO_NOT_CHECK;
    public static final m9.j_2 h = new m9.j_2(true, "fetch2");
    public static final m9.d_2 i = new m9.d_2();
    public static final v9.e_2 j = new v9.e_2(true, "fetch2");

    private b_2() {
    }
}
