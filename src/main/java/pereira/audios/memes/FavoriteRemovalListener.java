/*
 * Removal callback that clears the favorite flag on home-section items with the removed id, writes
 * the section back and asks the activity to reload favorites.
 */
package pereira.audios.memes;

/**
 * Updates home section on favorites change
 */
public final class FavoriteRemovalListener implements FavoritesStore.RemoveCallback {

    public final MainActivity activity;

    public FavoriteRemovalListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The id is matched against the home items.
     */
    @Override
    public void onRemoved(int id) {
        int i = 0;

        QueryState section = MainActivity.findSection("home_x");

        // Scanning continues after a match, so every item with that id is updated, and each match
        // repeats the replace and reload.
        for (AudioItem item : section.results) {
            if (id == item.id) {
                item.isFavorite = false;
                section.results.set(i, item);
                MainActivity.replaceSection(section);
                activity.reloadFavorites();
            }
            i++;
        }
    }
}
