/*
 * Shows one collection of e-paper issues as a grid by flattening its data into entries and
 * attaching an EpaperAdapter over them. onCreateView builds the list from volumeData, which has to
 * be set before the view is created. It attaches the adapter at once only if the fragment is
 * flagged visible; otherwise setUserVisibleHint attaches it later. Pull-to-refresh hands off to
 * the owning screen through dataHelper, and the span lookup reads this fragment's adapter.
 */
package app.epaper;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.wl.paidlib.R;
import android.wl.paidlib.helper.Helper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.model.CollectionInfo;
import app.model.EpaperIssue;

import java.io.Serializable;
import java.util.ArrayList;

public class EpaperHomeFragment extends Fragment implements Serializable {
    /**
     * Static, so shared by every instance; the adapter uses it as the cover image's top padding.
     */
    public static int bannerPadding;
    public CollectionInfo volumeData;
    /**
     * Written by the adapter on each issue bind, so it holds the cover address of the last card
     * bound.
     */
    public String coverUrl;
    public FragmentActivity activity;
    public RecyclerView recyclerView;
    public EpaperAdapter adapter;
    /**
     * HomeRefreshListener casts this to HomeCollectionActivity, or else to HomeActivity, to reload
     * the collection.
     */
    public DataHelper dataHelper;
    /**
     * One list for the fragment's whole life, passed by reference to each adapter created here.
     */
    public final ArrayList entries = new ArrayList();

    public EpaperHomeFragment() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EpaperHomeFragment.bannerPadding = 20;
        int widthPixels = Helper.getScreenDisplay(getActivity()).widthPixels;
        Typeface.createFromAsset(getActivity().getAssets(), "fonts/epapertitlefont.ttf");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Index for the flat-titles loop below.
        int i = 0;
        View inflate = layoutInflater.inflate(R.layout.fragment_home_epaper, viewGroup, false);
        this.activity = getActivity();
        this.recyclerView = inflate.findViewById(R.id.homeEpaperRV); //homeEpaperRV
        final SwipeRefreshLayout swipeRefreshLayout = inflate.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new HomeRefreshListener(this, swipeRefreshLayout));
        // The span lookup still gives every row both spans.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 2, GridLayoutManager.VERTICAL, false);
        // The lookup calls this.adapter, which is assigned only when the adapter is attached.
        gridLayoutManager.setSpanSizeLookup(new EpaperSpanSizeLookup(this));
        this.recyclerView.setLayoutManager(gridLayoutManager);

            // With no volumeData, the list is left as it is and no adapter is attached.
            if (this.volumeData != null) {
                // Cleared first, so a recreated view does not append the same entries twice.
                this.entries.clear();
                // Sub-collections take priority: a non-null but empty list adds nothing, even if
                // flat titles exist. Two sub-collections with three and zero issues give header,
                // three values, header, which is five entries.
                if (this.volumeData.data.subCollections != null) {
                    if (this.volumeData.data.subCollections.size() > 0) {
                        int size = this.volumeData.data.subCollections.size();
                        // Each sub-collection gets a header entry followed by its issues
                        for (int collectionIndex = 0; collectionIndex < size; collectionIndex++) {
                            ArrayList titles = ((CollectionInfo) this.volumeData.data.subCollections.get(collectionIndex)).data.titles;
                            String title = ((CollectionInfo) this.volumeData.data.subCollections.get(collectionIndex)).data.title;
                            EpaperEntry epaperEntry = new EpaperEntry();
                            epaperEntry.type = "header";
                            epaperEntry.issue = null;
                            epaperEntry.title = title;
                            this.entries.add(epaperEntry);
                            int issueCount = titles.size();
                            if (titles.size() > 0) {
                                for (int issueIndex = 0; issueIndex < issueCount; issueIndex++) {
                                    EpaperEntry entry = new EpaperEntry();
                                    entry.type = "value";
                                    entry.issue = (EpaperIssue) titles.get(issueIndex);
                                    this.entries.add(entry);
                                }
                            }
                        }
                    }
                } else {
                    // Without sub-collections, the issues are added flat, with no header.
                    ArrayList titles = this.volumeData.data.titles;
                    if (titles.size() > 0) {
                        int issueCount = titles.size();
                        while (i < issueCount) {
                            EpaperEntry entry = new EpaperEntry();
                            entry.type = "value";
                            entry.issue = (EpaperIssue) titles.get(i);
                            this.entries.add(entry);
                            i++;
                        }
                    }
                }
                // The adapter is created only while the fragment's user-visible hint is set.
                // Otherwise entries are filled and the adapter is attached once the hint is set.
                if (getUserVisibleHint()) {
                    // Exceptions are caught and printed rather than thrown.
                    try {
                        this.adapter = new EpaperAdapter(this, this.entries);
                        this.recyclerView.setAdapter(this.adapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }


        return inflate;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs only once the view exists and before any adapter is attached. A hint set before
        // onCreateView is left to the check in onCreateView.
        if (isVisibleToUser && this.recyclerView != null && this.volumeData != null
                && this.recyclerView.getAdapter() == null) {
            try {
                this.adapter = new EpaperAdapter(this, this.entries);
                this.recyclerView.setAdapter(this.adapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
