/*
 * Shows a grid of clips for one volume, fetched from the clip API one batch at a time. onCreate
 * reads the volume id and sets up the grid, then calls loadClips, which builds a request URL for
 * the current source and hands it to ClipHelper. Results arrive through two overridden callbacks:
 * setClipsLayout appends each batch to clips_list and refreshes one shared adapter, and
 * onClipsLoadedFailure shows an error text only while nothing has loaded yet. loaded_first_time,
 * loading and the paging fields page_num and last_clip_id carry state from one load to the next.
 */
package com.android.viewerlib.clips;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ProgressBar;

import com.android.viewerlib.R;
import com.android.viewerlib.activity.MyActivity;
import com.android.viewerlib.grid.StaggeredGridView;
import com.android.viewerlib.helper.APIURLHelper;
import com.android.viewerlib.helper.Helper;
import com.android.viewerlib.views.MyTextView;

import java.util.ArrayList;

public class ClipsActivity extends MyActivity implements
        AbsListView.OnScrollListener , iClipActivityMediator {
    // VIEWS DECLARATION
    private StaggeredGridView gvIssues;

    private ProgressBar progress_view;
    private MyTextView no_data_text;

    // ADAPTER DECLARATION
    private ClipListAdapter mAdapter;

    private Context _context;

    // PAGINATION PARAMS
    private boolean loading = false;

    // CLIP HELPER
    private ClipHelper clipHelper;

    // MISC.DECLARATION
    private String clip_source; // recent or clipbook

    private String volume_id;
    private String clipbook_id;
    private String clipbook_name;

    /**
     * Turns true on the first successful batch and is never reset, so later load failures leave
     * the grid as it is.
     */
    private boolean loaded_first_time = false;

    // MESSAGES
    private static final String CLIP_NOT_LOADED_MSG = "Unable to load clips";

    // CLIP ARRAY
    private ArrayList<Clips> clips_list = new ArrayList<Clips>();

    /**
     * One-based page number for clipbook requests; getClipLoadUrl post-increments it, so the first
     * request asks for page 1 and the next for page 2.
     */
    private int page_num = 1;
    private String last_clip_id;
    private Boolean is_clip_array;

    private ClipsActivity _instance;
    private Boolean show_delete = false;

    private Menu optionsMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.clips);
        _context = this;
        _instance = this;
        // The source is fixed to recent clips here, so getClipLoadUrl always takes the volume
        // branch from this screen.
        clip_source = "recent";

        Bundle _extraMap = getIntent().getExtras();
        if (_extraMap != null) {

            volume_id = _extraMap.getString("v_id");
        }

        if (clip_source == null) {
            finish();
        }

        // GA
        Helper.AnalyticsPage(_context, "ClipList");

        initializeViews();

        // set tag for all
        getTagTitle();

        clipHelper = new ClipHelper(this);
        loadClips();

        setActionBarTitle("Clips");
    }

    /**
     * Returns "All Clips" for recent, the clipbook name plus " Clips" when a clipbook name is
     * known, and "Clips" otherwise; a named clipbook also turns on show_delete.
     */
    private String getTagTitle() {

        String tag_name = "Clips";

        if (clip_source.equalsIgnoreCase("recent")) {
            tag_name = "All Clips";

        } else if (clip_source.equalsIgnoreCase("clipbook")) {
            if (clipbook_name != null) {
                show_delete = true;
                tag_name = clipbook_name + " Clips";
            }

        }

        return tag_name;
    }

    // LOAD CLIPS
    private void loadClips() {

        // A null URL means no endpoint fits the source, for example a clipbook source with no
        // clipbook_id, and it goes through the same failure path as a failed request.
        String url = getClipLoadUrl(clip_source);
        if (url == null) {
            onClipsLoadedFailure();
            return;
        }
        clipHelper.loadClips(url,is_clip_array);
    }
    // GET CLIP LOAD URL
    private String getClipLoadUrl(String tag_name) {


        String url = null;
        // For recent clips the URL is the GET base plus "v1/clip/get/vol_id/" and volume_id, with
        // "clip_id/" and last_clip_id added once an earlier load has set it.
        if (tag_name.equalsIgnoreCase("recent")) {
            url = APIURLHelper.getAPIBaseURLForGetReq(_context) + "v1/clip/get/vol_id/" + volume_id;

            is_clip_array = true;

            // IF CLIP ID IS NOT NULL INCLUDE IT IN URL FOR PAGINATION
            if (last_clip_id != null)
                url = url + "clip_id/" + last_clip_id;



        } else if (tag_name.equalsIgnoreCase("clipbook")) {
            // Clipbook requests need a clipbook_id, and without one the method returns null;
            // show_delete is set here so an adapter built afterwards offers deletion.
            if (clipbook_id != null) {
                show_delete = true;
                url = APIURLHelper.getAPIBaseURLForGetReq(_context)+"v1/clipbook/listclips/clipbook_id/" + clipbook_id + "/page/" + page_num++;
                is_clip_array = false;
            }

        }
        return url;
    }

    private void initializeViews() {

        progress_view = findViewById(R.id.progress_view);

        gvIssues = findViewById(R.id.gvIssues);
        gvIssues.setOnScrollListener(_instance);

        no_data_text = findViewById(R.id.no_data_text);
        // initially hide
        no_data_text.setVisibility(View.GONE);

        // SETS THE COLUMN COUNT ACCORDINGLY
        setGridViewColumn();
    }

    @Override
    public void onClipsLoadedFailure() {

        loading = false;

        // Only before any batch has arrived is the error text shown in place of the grid; later
        // failures keep the clips already displayed.
        if (!loaded_first_time) {

            if (progress_view != null)
                progress_view.setVisibility(View.GONE);

            no_data_text.setVisibility(View.VISIBLE);
            no_data_text.setText(CLIP_NOT_LOADED_MSG);

        }

        // CHECK FOR INTERNET CONNECTIVITY !!!
        if (!Helper.isNetworkAvailable(_context)) {
            showShortToast("Sorry, no internet connectivity.");
        }
    }

    @Override
    public void setClipsLayout(ArrayList<Clips> array) {

        // PROGRESSBAR
        if (progress_view != null)
            progress_view.setVisibility(View.GONE);

        loading = false;

        if (!loaded_first_time) {
            loaded_first_time = true;
        }

        // Batches accumulate: a first call with 10 clips creates the adapter over 10 items, and a
        // second call with 5 leaves clips_list at 15 and refreshes the same adapter.
        clips_list.addAll(array);

        // SET DATA IN ADAPTER
        if (mAdapter == null) {
            // show_delete is read only when the adapter is built, so later changes to it do not
            // reach an existing adapter.
            mAdapter = new ClipListAdapter(_context, clips_list,show_delete);
            gvIssues.setAdapter(mAdapter);
        } else {
            mAdapter.setList(clips_list);
            setGridViewColumn();
            mAdapter.notifyDataSetChanged();
        }
    }


    private void setGridViewColumn() {

        boolean isTablet = _context.getResources().getBoolean(R.bool.isTablet);

        // The isTablet resource picks three columns on tablets and two otherwise, the same count
        // for both orientations.
        int columnCount = isTablet ? 3 : 2;

        gvIssues.setColumnCountLandscape(columnCount);
        gvIssues.setColumnCountPortrait(columnCount);
        gvIssues.invalidate();
    }


    // MENU

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        super.onCreateOptionsMenu(menu);

        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        switch (item.getItemId()) {
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    // BACK BUTTON OVERRIDE

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

}
