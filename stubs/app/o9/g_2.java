/** Stand-in for one Fetch2 database migration step (from version 6). */
package o9;

public final class g_2 extends a_2 {
    public g_2() {
        super(6);
    }
}
