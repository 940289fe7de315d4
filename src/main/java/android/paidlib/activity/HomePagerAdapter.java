/*
 * Pager adapter for the home tabs, with one page per entry in the activity's fragments list. Page
 * fragments come from an LRU cache keyed by position, and titles come from each entry's
 * data.title, so the count, the titles and the pages all read the same list.
 */
package android.paidlib.activity;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public final class HomePagerAdapter extends FragmentStatePagerAdapter {
    public final HomeActivity activity;
    public final HomePagerCache fragmentCache;

    public HomePagerAdapter(HomeActivity homeActivity, FragmentManager fragmentManager) {
        // Only the visible page is resumed; off-screen pages stay at most started.
        super(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentCache = new HomePagerCache(this);
        this.activity = homeActivity;
    }

    @Override // androidx.fragment.app.FragmentStatePagerAdapter, androidx.viewpager.widget.PagerAdapter
    public final void destroyItem(ViewGroup viewGroup, int position, Object object) {
        // Dropping the cached fragment first makes a later getItem for this position build a new
        // one instead of returning the destroyed instance.
        this.fragmentCache.remove(Integer.valueOf(position));
        super.destroyItem(viewGroup, position, object);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final int getCount() {
        return this.activity.fragments.size();
    }

    @Override // androidx.fragment.app.FragmentStatePagerAdapter
    public final Fragment getItem(int position) {
        return this.fragmentCache.get(Integer.valueOf(position));
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final CharSequence getPageTitle(int position) {
        return this.activity.fragments.get(position).data.title;
    }
}
