/*
 * Keeps the favorites as one JSON array string in the private SharedPreferences file "app" under
 * "favorites_key". saveFavorites serialises the whole list, replaces what was stored, and then
 * calls every registered ChangeListener. loadFavorites parses that string back into new AudioItem
 * objects. isFavorite reloads the list and scans it by id on each call. The listener lists are
 * static, so registrations are shared across the app.
 */
package pereira.audios.memes;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FavoritesStore {
    public interface RemoveCallback {
        void onRemoved(int id);
    }
    public interface ChangeListener {
        void onChanged();
    }
    public interface AddCallback {
        void onAdded(AudioItem item);
    }
    public static ArrayList<AddCallback> addCallbacks = new ArrayList<>();
    /**
     * saveFavorites calls these after each successful save, on the caller's thread and in list
     * order.
     */
    public static ArrayList<ChangeListener> favoritesListeners = new ArrayList<>();
    public static ArrayList<RemoveCallback> removeCallbacks = new ArrayList<>();

    /**
     * A missing key gives an empty list. On a parse error, entries read before the bad one are
     * kept and the rest are dropped. Loaded items are always marked isFavorite and never
     * isNew.
     */
    public static List<AudioItem> loadFavorites(Activity activity) {
        List<AudioItem> itemsList = new ArrayList<>();
        SharedPreferences prefs = activity.getSharedPreferences("app", Context.MODE_PRIVATE);
        String jsonString = prefs.getString("favorites_key", null);

        if (jsonString != null) {
            try {
                JSONArray jsonArray = new JSONArray(jsonString);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    ArrayList<Category> categoriesList = new ArrayList<>();
                    AudioItem item = new AudioItem();
                    // Any missing key or wrong type throws JSONException. The key names must match
                    // those in saveFavorites, where icon holds imageUrl and filename holds
                    // audioUrl.
                    item.id = jsonObject.getInt("id");
                    item.shared = jsonObject.getInt("shared");
                    item.title = jsonObject.getString("title");
                    item.description = jsonObject.getString("description");
                    item.imageUrl = jsonObject.getString("icon");
                    item.audioUrl = jsonObject.getString("filename");
                    item.fileType = jsonObject.getString("filetype");
                    item.isNew = false;
                    item.isFavorite = true;
                    item.sizeBytes = jsonObject.getLong("size");
                    item.durationMs = jsonObject.getLong("duration");
                    JSONArray categoriesArray = jsonObject.getJSONArray("categories");
                    for (int j = 0; j < categoriesArray.length(); j++) {
                        // Only category ids are stored, so each tag is rebuilt as new Category(id)
                        // and nothing else about it is read back.
                        categoriesList.add(new Category(categoriesArray.getInt(j)));
                    }
                    item.tags = categoriesList;
                    itemsList.add(item);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return itemsList;
    }

    public static void saveFavorites(Activity activity, List<AudioItem> items) {
        try {
            JSONArray jsonArray = new JSONArray();
            // Each save replaces the stored array with exactly this list, so callers must pass the
            // full favorites list; isNew, isFavorite and expanded are not written.
            for (AudioItem pair : items) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", pair.id);
                jsonObject.put("shared", pair.shared);
                jsonObject.put("title", pair.title);
                jsonObject.put("description", pair.description);
                jsonObject.put("icon", pair.imageUrl);
                jsonObject.put("filename", pair.audioUrl);
                jsonObject.put("filetype", pair.fileType);
                jsonObject.put("size", pair.sizeBytes);
                jsonObject.put("duration", pair.durationMs);
                JSONArray categoriesArray = new JSONArray();
                for (Category c : (ArrayList<Category>) pair.tags) {
                    categoriesArray.put(c.id);
                }
                jsonObject.put("categories", categoriesArray);
                jsonArray.put(jsonObject);
            }
            Log.d("SAVED FAVORITES", "length: " + jsonArray.length());
            String jsonString = jsonArray.toString();
            SharedPreferences prefs = activity.getSharedPreferences("app", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            // apply writes to disk in the background, but later getString calls in this process
            // already see the new string, so isFavorite and the listeners read the updated list.
            editor.putString("favorites_key", jsonString);
            editor.apply();
            // notify listeners of change
            for (ChangeListener listener : favoritesListeners) {
                listener.onChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static boolean isFavorite(Activity activity, int id) {
        // Parses the whole stored array on every call, so the cost grows with the list; true once
        // any stored entry has this id.
        List<AudioItem> items = loadFavorites(activity);
        for(AudioItem item : items) {
            if (item.id == id) {
                return true;
            }
        }
        return false;
    }
}
