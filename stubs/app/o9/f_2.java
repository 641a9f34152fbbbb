/** Stand-in for one Fetch2 database migration step (from version 5). */
package o9;

public final class f_2 extends a_2 {
    public f_2() {
        super(5);
    }
}
