/*
 * Shows the shelf as tabs, one per category in EpaperIssue.categories, backed by a
 * TitlePagerAdapter in a ViewPager. onCreateView inflates the layout once and keeps rootView, so
 * later calls reuse the same views. loadTabs rebuilds the adapter and links the tabs to it, and a
 * ShelfPageChangeListener is added on the first inflation only.
 */
package app.shelf;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import android.wl.paidlib.R;
import android.wl.paidlib.helper.Helper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.model.EpaperIssue;
import app.shelf2.TitlePagerAdapter;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class ShelfFragment extends Fragment {
    public Context context;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public TitlePagerAdapter pagerAdapter;
    public View rootView;

    public final void loadTabs() {
        // Titles are the category names with "s" added, so "Magazine" becomes "Magazines".
        ArrayList categories = new ArrayList();
        int i = 0;
        while(i < EpaperIssue.categories.size()) {
            categories.add(i, EpaperIssue.categories.get(i) + "s");
            ++i;
        }

        // Without a network only a toast is shown; the tabs are still built.
        if(!Helper.isNetworkAvailable(this.context)) {
            Toast.makeText(this.context, "No Network", Toast.LENGTH_LONG).show();
        }

        CharSequence[] titleArray = (CharSequence[])categories.toArray(new CharSequence[categories.size()]);
        this.pagerAdapter = new TitlePagerAdapter(this.context, this.getChildFragmentManager(), titleArray, titleArray.length);
        // Existing pages are cleared before the new adapter is set.
        this.viewPager.removeAllViews();
        this.viewPager.setAdapter(this.pagerAdapter);
        this.tabLayout.setupWithViewPager(this.viewPager);
    }

    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        if(this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_shelf, container, false);
            this.context = this.getActivity();
            this.tabLayout = rootView.findViewById(R.id.tabs);
            this.viewPager = rootView.findViewById(R.id.pager);
            this.loadTabs();
            this.viewPager.addOnPageChangeListener(new ShelfPageChangeListener(this));
        }

        // A visible fragment reloads its tabs on every call, so the first creation while visible
        // runs loadTabs twice.
        if(this.getUserVisibleHint()) {
            this.loadTabs();
        }
        return this.rootView;
    }
}
