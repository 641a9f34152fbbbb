/** Stand-in for one Fetch2 database migration step (from version 3). */
package o9;

public final class d_2 extends a_2 {
    public d_2() {
        super(3);
    }
}
