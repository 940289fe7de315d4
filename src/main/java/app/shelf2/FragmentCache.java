/*
 * Caches at most two fragments keyed by pager position. On a miss it builds a CategoryFragment
 * whose type comes from the tab title. TitlePagerAdapter reads from the cache and removes entries
 * when pages are destroyed.
 */
package app.shelf2;

import android.content.Context;
import android.os.Bundle;

import androidx.collection.LruCache;
import androidx.fragment.app.Fragment;

import app.paging.CategoryFragment;

public final class FragmentCache extends LruCache<Integer, Fragment> {

	public final TitlePagerAdapter adapter;

	public FragmentCache(TitlePagerAdapter adapter) {
		// Max size of two entries; LruCache evicts the least recently used one when a third is
		// added.
		super(2);
		this.adapter = adapter;
	}

	@Override
	public Fragment create(Integer position) {
		// Runs on a cache miss from get. The position must index the adapter's titles array.
		String type = adapter.titles[position].toString();
		// drop a trailing plural 's' from the tab title
		if ((type != null) && (type.length() > 0) && (type.charAt(type.length() - 1) == 's'))
			type = type.substring(0, type.length() - 1);

		Context context = adapter.context;
		Bundle bundle = new Bundle();
		CategoryFragment fragment = new CategoryFragment();
		fragment.context = context;
		bundle.putString("type", type);
		fragment.setArguments(bundle);
		// The bundle keeps the original case and the field holds lower case, so a "Books" tab
		// gives "Book" and "book".
		fragment.type = type.toLowerCase();
		return fragment;
	}
}
