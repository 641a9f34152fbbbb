/** Stand-in for the Fetch2 downloader's add-listener task. */
package q9;

public final class f_2 implements Runnable {
    public final d_2 fetch;
    public final m9.h_2 listener;

    public f_2(d_2 fetch, m9.h_2 listener) {
        this.fetch = fetch;
        this.listener = listener;
    }

    @Override
    public void run() {
        fetch.i.addListener(listener);
    }
}
