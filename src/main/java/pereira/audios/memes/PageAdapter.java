/*
 * Pager adapter over a caller-supplied list of PageFragment. The page count is the list size and
 * each position returns the fragment at that index, so a position outside the list throws.
 */
package pereira.audios.memes;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public final class PageAdapter extends FragmentPagerAdapter {

    public List<PageFragment> pages;

    public PageAdapter(FragmentManager manager, List<PageFragment> fragments) {
        super(manager);
        this.pages = fragments;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }
}
