/** Stand-in for the Fetch2 downloader's database manager. */
package n9;

public final class f_2 {
    public final e_2 database;

    public f_2(e_2 database) {
        this.database = database;
    }
}
