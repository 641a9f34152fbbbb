package p3;

import pereira.audios.memes.AudioListAdapter;
import pereira.audios.memes.Category;
import pereira.audios.memes.MainActivity;
import pereira.audios.memes.PageFragment;

/**
 * A category tag tapped in a page's list opens that category.
 */
public final class n_2 implements AudioListAdapter.CategoryClickListener {
    public final Object c;

    public n_2(Object fragment) {
        this.c = fragment;
    }

    @Override
    public final void onCategoryClick(Category category) {
        ((MainActivity) ((PageFragment) c).getActivity()).openCategory(category);
    }
}
