/*
 * Lists the issues of one title in a paged grid. onCreate needs a "title_id" extra and finishes
 * without it; otherwise it sets up the views and asks IssueStatusManager for the first page.
 * onScroll asks for the next page when the user nears the end of the grid. showIssues appends each
 * page and binds or refreshes the adapter, and showLoadError clears the loading state and shows an
 * error when the first load fails. openIssue logs the viewer in or out and opens the issue as a
 * PDF; a successful result for request 1234 reopens the selected issue.
 */
package android.paidlib.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.wl.paidlib.R;
import android.wl.paidlib.helper.Helper;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.shelf.CartBaseActivity;
import app.shelf.IssueAdapter;
import app.shelf.IssueSelectionListener;
import app.shelf2.IssueStatusManager;
import app.viewer.AppConfig;

import com.android.viewerlib.Viewerlib;
import com.google.android.material.snackbar.Snackbar;

import app.model.IssueEntry;
import app.storage.SessionStore;

import java.util.ArrayList;

public class ShelfTitleIssuesActivity extends CartBaseActivity implements AbsListView.OnScrollListener, IssueSelectionListener {
    public ShelfTitleIssuesActivity activity;
    public IssueStatusManager issueLoader;
    /**
     * Becomes true after the first page is shown; showLoadError uses it to decide between the full
     * error screen and simply hiding the loading row.
     */
    public boolean hasLoaded = false;
    /**
     * Stops onScroll from starting a second page request while one is pending; showIssues and
     * showLoadError clear it.
     */
    public boolean isLoadingMore = false;
    public IssueAdapter issuesAdapter;

    public CoordinatorLayout coordinatorLayout;
    /**
     * The issue that onActivityResult reopens after a successful result.
     */
    public IssueEntry selectedIssue;
    public GridView issuesGrid;
    public LinearLayout scrollLoading;
    public TextView errorText;
    public String titleId;
    public ProgressBar progressBar;
    public RelativeLayout noInternetLayout;
    public String loginToken;
    /**
     * Collects every page received so far; it is final, and it is the same list the adapter is
     * given.
     */
    public final ArrayList<IssueEntry> issues = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grid_view);
        this.activity = this;

        // The launching intent must carry extras, since data is used without a null check.
        Bundle data = this.getIntent().getExtras();
        this.titleId = data.getString("title_id");
        data.getString("title_name");
        // getBoolean returns false when "is_archived" is missing.
        Boolean isArchived = data.getBoolean("is_archived");
        data.getString("title_type");
        if (this.titleId == null) {
            this.finish();
        } else {
            this.loginToken = SessionStore.getSessionKey(this.activity);
            this.coordinatorLayout = findViewById(R.id.coordinatorLayout);
            this.progressBar = findViewById(R.id.progress_bar);
            this.progressBar.setVisibility(View.VISIBLE);
            this.errorText = findViewById(R.id.errorTV);
            this.noInternetLayout = findViewById(R.id.no_internet_goto_saved_article);
            this.noInternetLayout.setVisibility(View.GONE);
            this.scrollLoading = findViewById(R.id.ll_scrollLoading);
            this.scrollLoading.setVisibility(View.GONE);
            this.errorText.setVisibility(View.GONE);


            this.issuesGrid = findViewById(R.id.gvIssues);
            this.issuesGrid.setOnScrollListener(this);
            Toolbar toolbar = findViewById(R.id.toolbar);
            this.setToolbarTitle("All Issues");
            this.issueLoader = new IssueStatusManager(this);
            // Only this first request passes isArchived; page requests from onScroll always pass
            // false.
            this.issueLoader.updateIssueStatus(this.titleId, isArchived);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        switch (i) {
            case android.R.id.home:
                super.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // No page request is made until the first page has filled the list.
        if (this.issues != null && this.issues.size() > 0) {
            // A request fires when fewer than 10 items remain from the first visible one onward.
            // With 30 items, first visible 21 gives 9 and triggers a request, while 20 gives 10
            // and does not. The loader must also report hasMore.
            if (!this.isLoadingMore && totalItemCount - firstVisibleItem < 10 && this.issueLoader.hasMore) {
                this.isLoadingMore = true;
                this.scrollLoading.setVisibility(View.VISIBLE);
                this.issueLoader.updateIssueStatus(this.titleId, false);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only request code 1234 with a true "status" extra reopens selectedIssue; any other
            // result is ignored.
            if (requestCode == 1234) {
                if (data != null) {
                    if (data.getBooleanExtra("status", false)) {
                        this.openIssue(this.selectedIssue);
                    }
                }
            }
        }
    }

    public final void openIssue(IssueEntry issue) {
        // The viewer is logged in with the session token when there is one, and logged out
        // otherwise, before the issue opens.
        if (Helper.isContainValue(this.loginToken)) {
            Viewerlib.getInstance().dologin(this.activity, this.loginToken);
        } else {
            Viewerlib.getInstance().dologout(activity);
        }

        Viewerlib.getInstance().enableClip(false);
        Viewerlib.getInstance().setHDViewerEnabled(AppConfig.getInstance().hdEnabled);
        // optString reads the "300" image entry without throwing when that key is absent.
        Viewerlib.getInstance().openViewer(this.activity, "pdf", issue.volumeId, false, issue.name, issue.images.optString("300"));
    }

    public final void showIssues(ArrayList data) {
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.GONE);
        }

        if (!this.hasLoaded) {
            this.hasLoaded = true;
        }

        // Pages are appended, not replaced, so the grid grows with each load.
        this.issues.addAll(data);
        this.isLoadingMore = false;
        this.scrollLoading.setVisibility(View.GONE);

        // The starting value 2 is always overwritten. Tablets, as flagged by the isTablet
        // resource, get 3 columns; other devices take the count from Helper.getGridViewColumn for
        // the screen width.
        int totalCols = 2;
        DisplayMetrics dm = Helper.getScreenDisplay(this.activity);

        int screenWidth = dm.widthPixels;

        Resources resources = this.getResources();
        boolean isScreenLarge = resources.getBoolean(R.bool.isTablet);

        if (isScreenLarge) {
            totalCols = 3;
        } else {
            totalCols = Helper.getGridViewColumn(screenWidth);
        }
        this.issuesGrid.setNumColumns(totalCols);
        this.issuesGrid.invalidate();


        // The adapter is created once over the issues list and gets this activity as its issue
        // listener; later pages reassign the same list and call notifyDataSetChanged.
        if (this.issuesAdapter == null) {
            this.issuesAdapter = new IssueAdapter(this.activity, this.issues);
            this.issuesGrid.setAdapter(this.issuesAdapter);
            this.issuesAdapter.issueListener = this;
        } else {
            this.issuesAdapter.issues = this.issues;
            this.issuesAdapter.notifyDataSetChanged();
        }
    }

    public final void showLoadError() {
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.GONE);
        }
        // Clearing the flag lets a later scroll try the page request again.
        this.isLoadingMore = false;
        this.scrollLoading.setVisibility(View.GONE);
        // A failure after the first page only hides the loading row. A failure before any page
        // loads shows the no-internet layout and "Unable to load".
        if (!this.hasLoaded) {
            if (this.progressBar != null) {
                this.progressBar.setVisibility(View.GONE);
            }
            this.noInternetLayout.setVisibility(View.VISIBLE);
            this.errorText.setText("Unable to load");
            this.errorText.setVisibility(View.VISIBLE);

            if (!Helper.isNetworkAvailable(this.activity)) {
                // When offline, an indefinite snackbar offers a Retry action, handled by
                // ShelfTitleIssuesClick.
                ShelfTitleIssuesClick click = new ShelfTitleIssuesClick(this);
                Snackbar snackbar = Snackbar.make(coordinatorLayout, "No Network", Snackbar.LENGTH_INDEFINITE).setAction("Retry", click);
                snackbar.setActionTextColor(getResources().getColor(R.color.colorPrimary));
                snackbar.show();
            }
        }
    }
}
