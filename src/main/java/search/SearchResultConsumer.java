/*
 * Rx consumer fed once per search batch. The received and matches counters live across calls, so
 * one instance must serve exactly one search of BATCHES batches.
 */
package search;

import android.view.View;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pereira.audios.memes.MainActivity;
import pereira.audios.memes.QueryState;

/**
 * Gets the matches of each search batch on the main thread and lists them as a last page. Once
 * every batch has reported, the search ends; with no match at all the empty page shows the
 * nothing-found dialog.
 */
public final class SearchResultConsumer implements Consumer<List<JSONObject>> {
    public static final int BATCHES = 50;

    public final MainActivity activity;
    public final QueryState section;
    public int received = 0;
    public int matches = 0;

    public SearchResultConsumer(MainActivity activity, QueryState section) {
        this.activity = activity;
        this.section = section;
    }

    @Override
    public void accept(List<JSONObject> batchMatches) throws JSONException {
        received++;
        matches += batchMatches.size();
        if (!batchMatches.isEmpty()) {
            // Each non-empty batch is wrapped as its own page with no next page, so 3 batches with
            // matches give 3 parseAudios calls.
            activity.parseAudios(page(batchMatches), section);
        }
        if (received == BATCHES) {
            if (matches == 0) {
                // When no batch had a match, one empty page is parsed so that the empty result
                // still shows.
                activity.parseAudios(page(new ArrayList<>()), section);
            }
            activity.initialLoading.setVisibility(View.GONE);
            activity.loadingFlag = false;
        }
    }

    /**
     * Page JSON of the given audios with next_page and pages both set to 0, so no further page
     * follows.
     */
    private static String page(List<JSONObject> audios) throws JSONException {
        return new JSONObject()
                .put("audios", new JSONArray(audios))
                .put("next_page", 0)
                .put("pages", 0)
                .toString();
    }
}
