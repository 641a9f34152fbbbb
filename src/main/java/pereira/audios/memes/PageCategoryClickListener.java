/*
 * Forwards a category tag click from a page's list to the host activity's openCategory. The cast
 * requires the fragment to be hosted by MainActivity.
 */
package pereira.audios.memes;

/**
 * A category tag tapped in a page's list opens that category.
 */
public final class PageCategoryClickListener implements AudioListAdapter.CategoryClickListener {
    public final PageFragment fragment;

    public PageCategoryClickListener(PageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCategoryClick(Category category) {
        ((MainActivity) fragment.getActivity()).openCategory(category);
    }
}
