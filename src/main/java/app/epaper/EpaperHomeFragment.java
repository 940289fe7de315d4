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
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Home screen showing epaper issues in a two-column grid. volumeData must be set before
 * onCreateView runs, or no list is built.
 */
public class EpaperHomeFragment extends Fragment implements Serializable {
    /**
     * Static, so it is shared by every instance. onCreate sets it to 20 pixels, and the adapter
     * uses it as the cover image's top padding.
     */
    public static int bannerPadding;
    public CollectionInfo volumeData;
    public String coverUrl;
    public FragmentActivity activity;
    public RecyclerView recyclerView;
    public EpaperAdapter adapter;
    public DataHelper dataHelper;
    /**
     * The adapter receives this same instance, so it is cleared and refilled in place and is never
     * replaced.
     */
    public final ArrayList entries = new ArrayList();

    public EpaperHomeFragment() {
        new LinkedList();
        new ArrayList();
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
        int i = 0;
        View inflate = layoutInflater.inflate(R.layout.fragment_home_epaper, viewGroup, false);
        this.activity = getActivity();
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.homeEpaperRV); //homeEpaperRV
        final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflate.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new HomeRefreshListener(this, swipeRefreshLayout));
        // Two spans, vertical orientation (1), not reversed. The span lookup still gives every row
        // both spans.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 2, 1, false);
        gridLayoutManager.setSpanSizeLookup(new EpaperSpanSizeLookup(this));
        this.recyclerView.setLayoutManager(gridLayoutManager);

            // Without volumeData the entry list keeps its old contents and no adapter is attached.
            if (this.volumeData != null) {
                this.entries.clear();
                // Sub-collections take precedence. The top-level issues list is used only when
                // subCollections is null. A non-null but empty subCollections list produces no
                // entries at all.
                if (this.volumeData.data.subCollections != null) {
                    if (this.volumeData.data.subCollections.size() > 0) {
                        int size = this.volumeData.data.subCollections.size();
                        try {
                            ((CollectionInfo) this.volumeData.data.subCollections.get(0)).getClass();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Each sub-collection gets a header entry followed by its issues
                        for (int i2 = 0; i2 < size; i2++) {
                            // Each sub-collection's issues and info must be non-null. An empty
                            // issues list leaves its header with no rows below it.
                            ArrayList arrayList = ((CollectionInfo) this.volumeData.data.subCollections.get(i2)).data.titles;
                            String str = ((CollectionInfo) this.volumeData.data.subCollections.get(i2)).data.title;
                            EpaperEntry epaperEntry = new EpaperEntry();
                            epaperEntry.type = "header";
                            epaperEntry.issue = null;
                            epaperEntry.title = str;
                            this.entries.add(epaperEntry);
                            int size2 = arrayList.size();
                            if (arrayList.size() > 0) {
                                for (int i3 = 0; i3 < size2; i3++) {
                                    EpaperEntry epaperEntry2 = new EpaperEntry();
                                    epaperEntry2.type = "value";
                                    epaperEntry2.issue = (EpaperIssue) arrayList.get(i3);
                                    this.entries.add(epaperEntry2);
                                }
                            }
                        }
                    }
                } else {
                    // issues must be non-null here. The counter i was declared at the top of the
                    // method and starts at 0.
                    ArrayList arrayList2 = this.volumeData.data.titles;
                    if (arrayList2.size() > 0) {
                        int size3 = arrayList2.size();
                        while (i < size3) {
                            EpaperEntry epaperEntry3 = new EpaperEntry();
                            epaperEntry3.type = "value";
                            epaperEntry3.issue = (EpaperIssue) arrayList2.get(i);
                            this.entries.add(epaperEntry3);
                            i++;
                        }
                    }
                }
                // The adapter is created only while the fragment's user-visible hint is set.
                // Otherwise entries are filled and the adapter is attached once the hint is set.
                if (getUserVisibleHint()) {
                    try {
                        this.adapter = new EpaperAdapter(this, this.entries);
                        this.recyclerView.setAdapter(this.adapter);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }


        return inflate;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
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
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            ((EpaperEntry) it.next()).getClass();
        }
    }

    @Override
    public final void onPause() {
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            ((EpaperEntry) it.next()).getClass();
        }
        super.onPause();
    }

    @Override
    public final void onDestroyView() {
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            ((EpaperEntry) it.next()).getClass();
        }
        super.onDestroyView();
    }
}
