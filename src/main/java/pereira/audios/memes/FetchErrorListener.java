/*
 * Volley error callback that ignores the error's details and calls onFailure on each of the
 * fetcher's listeners in list order. With an empty list nothing happens.
 */
package pereira.audios.memes;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Reports a failed fetch to every listener of the fetcher.
 */
public final class FetchErrorListener implements Response.ErrorListener {

    public final DataFetcher fetcher;

    public FetchErrorListener(DataFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        for (DataFetcher.Listener listener : fetcher.listeners) {
            listener.onFailure();
        }
    }
}
