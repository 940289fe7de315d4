/*
 * Supplies one EpaperHomeFragment page for each entry in the home activity's collections list,
 * titled by each collection's data title. The count and pages are read live from that list, so the
 * list must be set before this adapter is attached.
 */
package android.wl.paidlib.activitydesgin.grid;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.epaper.EpaperHomeFragment;

import app.model.CollectionInfo;

public final class CollectionPagerAdapter extends FragmentPagerAdapter {

    public final HomeCollectionActivity activity;

    public CollectionPagerAdapter(HomeCollectionActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        return this.activity.collections.size();
    }

    @Override
    public final Fragment getItem(int position) {
        CollectionInfo collection = (CollectionInfo) this.activity.collections.get(position);
        EpaperHomeFragment fragment = new EpaperHomeFragment();
        fragment.setArguments(new Bundle());
        // The fragment receives its collection, and the activity as its data helper, through
        // fields rather than through the empty argument bundle.
        fragment.volumeData = collection;
        fragment.dataHelper = this.activity;
        return fragment;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // The tab label is the collection's title.
        return ((CollectionInfo) this.activity.collections.get(position)).data.title;
    }
}
