package pereira.audios.memes;

/**
 * Updates home section on favorites change
 */
public final class FavoriteRemovalListener implements FavoritesStore.IntCallback {

    public final MainActivity activity;

    public FavoriteRemovalListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The argument is an item id, not a position, matched against the home items.
     */
    @Override
    public void onIndex(int index) {
        int i = 0;

        QueryState section = MainActivity.findSection("home_x");

        for (AudioItem item : section.results) {
            if (index == item.id) {
                item.isFavorite = false;
                // The section is replaced and favorites reloaded once for each matching item.
                section.results.set(i, item);
                MainActivity.replaceSection(section);
                activity.reloadFavorites();
            }
            i++;
        }
    }
}
