/*
 * Pages over a fixed number of tabs, with titles taken from the array. Fragments come from a
 * two-entry FragmentCache instead of being built here. destroyItem removes the cached entry, so a
 * page that is shown again gets a new fragment through FragmentCache.create.
 */
package app.shelf2;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public final class TitlePagerAdapter extends FragmentStatePagerAdapter {

    public final Context context;
    public final CharSequence[] titles;
    /**
     * Given separately from titles; it must not exceed titles.length, because getPageTitle and
     * FragmentCache.create index that array.
     */
    public final int count;

    public FragmentCache fragmentCache = null;

    public TitlePagerAdapter(Context context, FragmentManager fm, CharSequence[] titles, int count) {
        super(fm);
        this.context = context;
        this.titles = titles;
        this.count = count;
        fragmentCache = new FragmentCache(this);
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the cached fragment, or one created on a miss.
        return fragmentCache.get(position);
    }

    @Override
    public Object instantiateItem (ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removed from the cache before the base class destroys the page.
        fragmentCache.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        try {
            super.finishUpdate(container);
        } catch (Exception exception) {
            // failures while committing the pending fragment transaction are ignored
        }
    }
}
