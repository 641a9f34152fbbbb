/** Stand-in for one Fetch2 database migration step (from version 2). */
package o9;

public final class c_2 extends a_2 {
    public c_2() {
        super(2);
    }
}
