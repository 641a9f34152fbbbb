/*
 * Shared state of one fetch. FetchResponseListener and FetchErrorListener walk its listener list,
 * so every listener added gets each body or each failure. The request queue field starts null.
 */
package pereira.audios.memes;

import android.content.Context;

import com.android.volley.RequestQueue;

import java.util.ArrayList;

/**
 * One fetch: its request queue and the listeners that get the body or the failure.
 */
public final class DataFetcher {

    public interface Listener {
        void onSuccess(String jsonData);

        void onFailure();
    }

    public final Context context;
    public final ArrayList<Listener> listeners = new ArrayList<>();
    public RequestQueue requestQueue;

    public DataFetcher(Context context) {
        this.context = context;
    }
}
