/** Stand-in for the Fetch2 downloader's add-listener task. */
package q9;

public final class f_2 implements Runnable {
    public final d_2 a;
    public final m9.h_2 b;

    public f_2(d_2 fetch, m9.h_2 listener) {
        this.a = fetch;
        this.b = listener;
    }

    @Override
    public void run() {
        a.i.a(b);
    }
}
