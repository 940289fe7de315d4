package app.shelf;

import androidx.viewpager.widget.ViewPager;

/**
 * Attached once in ShelfFragment.onCreateView; keeps the fragment so it can reach the pager
 * adapter's fragment cache.
 */
public final class ShelfPageChangeListener implements ViewPager.OnPageChangeListener
{
    public final ShelfFragment fragment;

    public ShelfPageChangeListener(ShelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int position) {
    }

    @Override
    public final void onPageSelected(int position) {
        // The lookup makes the cache create the page's fragment if it holds none.
        this.fragment.pagerAdapter.fragmentCache.get(position);
    }
}
