/*
 * Volley success callback that passes the same response string to onSuccess of each of the
 * fetcher's listeners in order. With no listeners the body is dropped.
 */
package pereira.audios.memes;

import com.android.volley.Response;

/**
 * Hands a fetched body to every listener of the fetcher.
 */
public final class FetchResponseListener implements Response.Listener<String> {

    public final DataFetcher fetcher;

    public FetchResponseListener(DataFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void onResponse(String response) {
        for (DataFetcher.Listener listener : fetcher.listeners) {
            listener.onSuccess(response);
        }
    }
}
