package pereira.audios.memes;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.k0_2;

import java.util.List;

public final class PageAdapter extends k0_2 {

    public List<PageFragment> pages;

    public PageAdapter(FragmentManager manager, List<PageFragment> fragments) {
        super(manager);
        this.pages = fragments;
    }

    /**
     * The page count is the size of the held list. The list is kept by reference, not copied.
     */
    @Override
    public int c() {
        return pages.size();
    }
}
