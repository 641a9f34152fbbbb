/*
 * Once categories have loaded, looks up the home_x section and asks the activity to load it.
 */
package pereira.audios.memes;

public final class HomeRefreshListener implements MainActivity.CategoriesListener {

    public final MainActivity activity;

    public HomeRefreshListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCategoriesLoaded() {
        QueryState section = MainActivity.findSection("home_x");

        activity.loadSection(section);
    }
}
