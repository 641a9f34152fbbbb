/** Stand-in for one Fetch2 database migration step (from version 4). */
package o9;

public final class e_2 extends a_2 {
    public e_2() {
        super(4);
    }
}
