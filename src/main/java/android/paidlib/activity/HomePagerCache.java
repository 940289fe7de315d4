package android.paidlib.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.collection.LruCache;
import androidx.fragment.app.Fragment;

import app.epaper.EpaperHomeFragment;
import app.shelf.ShelfFragment;

import app.model.CollectionInfo;

import java.util.ArrayList;

/**
 * Keeps up to five page fragments keyed by position. LruCache counts each entry as one.
 */
public final class HomePagerCache extends LruCache<Integer, Fragment> {
    public final HomePagerAdapter pagerAdapter;

    public HomePagerCache(HomePagerAdapter homePagerAdapter) {
        super(5);
        this.pagerAdapter = homePagerAdapter;
    }

    /**
     * Called on a cache miss, and the result is stored under that position.
     */
    @Override // androidx.collection.LruCache
    public final Fragment create(Integer num) {
        String str;
        HomePagerAdapter homePagerAdapter = this.pagerAdapter;
        ArrayList<CollectionInfo> arrayList = homePagerAdapter.activity.fragments;
        if (arrayList != null && arrayList.size() > 0) {
            str = homePagerAdapter.activity.fragments.get(num.intValue()).type;
        } else {
            str = "";
        }
        if (str != null && !TextUtils.isEmpty(str)) {
            // Only a "shelf" type, in any letter case, gets the shelf page.
            if (str.equalsIgnoreCase("shelf")) {
                HomeActivity homeActivity = homePagerAdapter.activity.activity;
                ShelfFragment shelfFragment = new ShelfFragment();
                shelfFragment.context = homeActivity;
                return shelfFragment;
            }
            CollectionInfo collectionInfo = homePagerAdapter.activity.fragments.get(num.intValue());
            EpaperHomeFragment epaperHomeFragment = new EpaperHomeFragment();
            epaperHomeFragment.setArguments(new Bundle());
            epaperHomeFragment.volumeData = collectionInfo;
            epaperHomeFragment.dataHelper = homePagerAdapter.activity.activity;
            return epaperHomeFragment;
        }
        // A null or empty type also gets an epaper page built from that position's collection.
        CollectionInfo collectionInfo2 = homePagerAdapter.activity.fragments.get(num.intValue());
        EpaperHomeFragment epaperHomeFragment2 = new EpaperHomeFragment();
        epaperHomeFragment2.setArguments(new Bundle());
        epaperHomeFragment2.volumeData = collectionInfo2;
        epaperHomeFragment2.dataHelper = homePagerAdapter.activity.activity;
        return epaperHomeFragment2;
    }
}
