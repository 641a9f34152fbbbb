/** Stand-in for the Fetch2 downloader's enqueue result callback: keeps accepted downloads, passes errors on. */
package q9;

import java.util.ArrayList;
import java.util.List;

public final class j_2<T> implements v9.j_2 {
    public final d_2 fetch;
    public final v9.j_2 onError;
    public final List<T> accepted = new ArrayList<>();

    public j_2(d_2 fetch, v9.j_2 onError) {
        this.fetch = fetch;
        this.onError = onError;
    }

    /** Gets a request's outcome: the accepted download, or the error that rejected it. */
    @Override
    @SuppressWarnings("unchecked")
    public void a(Object outcome) {
        if (outcome instanceof m9.b_2) {
            onError.a(outcome);
        } else {
            accepted.add((T) outcome);
        }
    }
}
