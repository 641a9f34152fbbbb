/*
 * Pager callback that, on each page selection, marks the matching tab and refreshes the home list
 * for page 0 or the favorites list for page 1. It then calls AppAds.showInterstitialAd2 for every
 * position; the scroll callbacks do nothing.
 */
package pereira.audios.memes;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {

    public final MainActivity activity;

    public PageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            activity.selectTab(0);
            activity.homeFragment.refresh();
        } else if (position == 1) {
            activity.selectTab(1);
            activity.favoritesFragment.refresh();
        }
        AppAds.showInterstitialAd2(activity);
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
