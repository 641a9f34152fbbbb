/** Stand-in for one Fetch2 database migration step (from version 1). */
package o9;

public final class b_2 extends a_2 {
    public b_2() {
        super(1);
    }
}
