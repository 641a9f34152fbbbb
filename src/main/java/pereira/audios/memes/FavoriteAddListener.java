/*
 * Once a favorite is stored, it marks the item as favorite and has the activity reload its
 * favorites, so both places agree.
 */
package pereira.audios.memes;

/**
 * Shows a newly added favorite as favorite on the row it was added from.
 */
public final class FavoriteAddListener implements FavoritesStore.AddCallback {

    public final MainActivity activity;

    public FavoriteAddListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdded(AudioItem item) {
        item.isFavorite = true;
        activity.reloadFavorites();
    }
}
