/*
 * Callable run once per batch. It lowercases the search text and each title with the root locale,
 * so matching does not depend on the device language, and it keeps the matching objects in their
 * original order.
 */
package pereira.audios.memes;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import org.json.JSONObject;

/**
 * Picks the audios of one batch whose title contains the search text, ignoring case.
 */
public final class SearchFilter implements Callable<List<JSONObject>> {
    public final List<JSONObject> batch;
    public final String text;

    public SearchFilter(List<JSONObject> batch, String text) {
        this.batch = batch;
        this.text = text;
    }

    @Override
    public List<JSONObject> call() {
        String needle = text.toLowerCase(Locale.ROOT);
        List<JSONObject> matches = new ArrayList<>();
        for (JSONObject audio : batch) {
            // A missing title reads as empty text. An empty search text matches every audio.
            if (audio.optString("title").toLowerCase(Locale.ROOT).contains(needle)) {
                matches.add(audio);
            }
        }
        return matches;
    }
}
