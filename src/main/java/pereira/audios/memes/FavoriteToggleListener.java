/*
 * Toggles an item's favorite status in FavoritesStore. Removal drops every stored entry with the
 * item's id, telling the remove callbacks about each drop, then saves. Adding puts the item at the
 * head of the stored list, saves, notifies the add callbacks and calls AppAds.showHappyMoment.
 */
package pereira.audios.memes;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public final class FavoriteToggleListener implements View.OnClickListener {

    public final AudioListAdapter adapter;

    public final AudioItem item;

    public FavoriteToggleListener(AudioListAdapter adapter, AudioItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (item.isFavorite) {
            Toast.makeText(adapter.activity, adapter.activity.getString(R.string.audio_removed), Toast.LENGTH_SHORT).show();
            Activity activity = adapter.activity;
            int id = item.id;
            List<AudioItem> favorites = FavoritesStore.loadFavorites(activity);
            int i = 0;
            // On a match the index is not advanced, because remove shifts the next entry into slot
            // i. For ids [5, 5, 7] and id 5, both 5s are removed and the callbacks run twice.
            while (true) {
                if (i >= favorites.size()) {
                    break;
                }
                if (favorites.get(i).id == id) {
                    // Callbacks run before the entry leaves the list and before the save.
                    for (FavoritesStore.RemoveCallback callback : FavoritesStore.removeCallbacks) {
                        callback.onRemoved(id);
                    }
                    favorites.remove(i);
                    continue;
                }
                i++;
            }
            FavoritesStore.saveFavorites(activity, favorites);
        } else {
            Toast.makeText(adapter.activity, adapter.activity.getString(R.string.audio_added), Toast.LENGTH_SHORT).show();
            Activity activity = adapter.activity;
            boolean isNew = item.isNew;
            ArrayList<AudioItem> favorites = new ArrayList<>();
            List<AudioItem> saved = FavoritesStore.loadFavorites(activity);
            // The new favorite is stored with the flag cleared
            item.isNew = false;
            favorites.add(item);
            // Earlier favorites follow the new item, so the newest favorite comes first.
            favorites.addAll(saved);
            FavoritesStore.saveFavorites(activity, favorites);
            for (FavoritesStore.AddCallback callback : FavoritesStore.addCallbacks) {
                // The original flag is restored before each add callback; with no callbacks
                // registered, the flag stays cleared on the item.
                item.isNew = isNew;
                callback.onAdded(item);
            }
            AppAds.showHappyMoment((AppCompatActivity) adapter.activity);
        }
    }
}
