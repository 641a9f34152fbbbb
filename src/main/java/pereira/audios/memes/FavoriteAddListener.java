package pereira.audios.memes;

/**
 * Shows a newly added favorite as favorite on the row it was added from.
 */
public final class FavoriteAddListener implements FavoritesStore.ItemCallback {

    public final MainActivity activity;

    public FavoriteAddListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItem(AudioItem item) {
        item.isFavorite = true;
        activity.reloadFavorites();
    }
}
