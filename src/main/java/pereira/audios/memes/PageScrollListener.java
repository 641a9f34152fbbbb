package pereira.audios.memes;

import androidx.recyclerview.widget.RecyclerView;

public final class PageScrollListener extends RecyclerView.OnScrollListener {

    public final PageFragment fragment;

    public PageScrollListener(PageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Fires on each scroll state change. The activity decides whether to load more. fragment.getActivity()
     * must be a MainActivity, or the cast throws.
     */
    @Override
    public void onScrollStateChanged(RecyclerView view, int newState) {
        // Search and favorites lists are skipped
        if (!fragment.category.equals("search_x")
                && !fragment.category.equals("favorites_x")) {
            // We'll pass the RecyclerView to the activity for processing
            MainActivity activity = (MainActivity) fragment.getActivity();
            activity.loadMoreIfAtBottom(view);
        }
    }
}
