/*
 * LRU cache of home tab fragments keyed by page position, which builds a fragment on a miss from
 * the type of that position's entry in the activity's fragments list. A type equal to shelf,
 * ignoring case, gets a shelf fragment with its context set. Every other type, including an empty
 * or null one, gets an epaper home fragment holding the entry and the activity as its data helper.
 */
package android.paidlib.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.collection.LruCache;
import androidx.fragment.app.Fragment;

import app.epaper.EpaperHomeFragment;
import app.shelf.ShelfFragment;

import app.model.CollectionInfo;

import java.util.ArrayList;

public final class HomePagerCache extends LruCache<Integer, Fragment> {
    public final HomePagerAdapter pagerAdapter;

    public HomePagerCache(HomePagerAdapter pagerAdapter) {
        // Holds at most five fragments; caching a sixth position evicts the least recently used
        // one.
        super(5);
        this.pagerAdapter = pagerAdapter;
    }

    @Override // androidx.collection.LruCache
    public final Fragment create(Integer position) {
        String type;
        ArrayList<CollectionInfo> fragments = this.pagerAdapter.activity.fragments;
        if (fragments != null && fragments.size() > 0) {
            type = this.pagerAdapter.activity.fragments.get(position.intValue()).type;
        } else {
            type = "";
        }
        if (type != null && !TextUtils.isEmpty(type)) {
            if (type.equalsIgnoreCase("shelf")) {
                ShelfFragment shelfFragment = new ShelfFragment();
                shelfFragment.context = this.pagerAdapter.activity.activity;
                return shelfFragment;
            }
            CollectionInfo collectionInfo = this.pagerAdapter.activity.fragments.get(position.intValue());
            EpaperHomeFragment epaperHomeFragment = new EpaperHomeFragment();
            epaperHomeFragment.setArguments(new Bundle());
            epaperHomeFragment.volumeData = collectionInfo;
            epaperHomeFragment.dataHelper = this.pagerAdapter.activity.activity;
            return epaperHomeFragment;
        }
        CollectionInfo collectionInfo = this.pagerAdapter.activity.fragments.get(position.intValue());
        EpaperHomeFragment epaperHomeFragment = new EpaperHomeFragment();
        epaperHomeFragment.setArguments(new Bundle());
        epaperHomeFragment.volumeData = collectionInfo;
        epaperHomeFragment.dataHelper = this.pagerAdapter.activity.activity;
        return epaperHomeFragment;
    }
}
