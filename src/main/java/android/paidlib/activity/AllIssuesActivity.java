/*
 * Shows a paged grid of issues for one title taken from the launching intent, with optional year
 * and month filters. onCreate reads the title extras, sizes the grid and asks loadIssues for the
 * first page. onScroll asks for more pages when the user nears the end and the paginator reports
 * more. Each request path is built from the paginator's page counter, which loadIssues advances,
 * and is handed to a DataLoader built with the paginator. The static title id, grid, progress view
 * and loading flag are shared by all instances. showEmptyState clears the loading flag and swaps
 * the grid for a message when no data has arrived.
 */
package android.paidlib.activity;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.wl.paidlib.R;
import android.wl.paidlib.helper.Helper;
import android.wl.paidlib.views.MyTextView;

import androidx.appcompat.widget.Toolbar;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import app.library.IssueListAdapter;
import app.request.DataLoader;
import app.shelf.CartBaseActivity;
import app.viewer.AppConfig;
import app.viewer.MonthPickerDialogFragment;

public class AllIssuesActivity extends CartBaseActivity implements AbsListView.OnScrollListener{
    /**
     * Static, so loadIssues always reads the value stored by the most recently created instance.
     */
    public static String titleId;
    public static GridView issuesGrid;
    public static CircularProgressView progressView;
    /**
     * Blocks overlapping page requests; onScroll sets it before each request and showEmptyState
     * clears it.
     */
    public static boolean loading;
    public static String titleName;
    public LinearLayout scrollLoading;
    public MyTextView noDataText;
    /**
     * Read here only in showEmptyState, which shows the no-data message while it is false.
     */
    public boolean hasData=false;
    public Toolbar toolbar2;

    public IssueListAdapter paginator;

    public app.shelf2.IssueListAdapter issueAdapter;
    public ArrayList issues = new ArrayList();

    /**
     * Zero means no filter; a nonzero year or month adds its own segment to the request path.
     */
    public int year = 0;
    public int month = 0;

    public AllIssuesActivity activity;
    public AllIssuesActivity activityCopy;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_issues);
        // Both fields point at this instance; activityCopy is registered as the grid's scroll
        // listener below.
        this.activity = this.activityCopy=this;

        Bundle extras = getIntent().getExtras();

        titleId = extras.getString("title_id");

        // Without a title id there is nothing to request, so the activity closes before any load
        // starts.
        if (titleId == null) {
            finish();
            return;
        }


        titleName = extras.getString("title_name");
        if (titleName == null) {
            titleName = "Epaper";
        }

        setToolbarTitle(titleName);

        progressView = findViewById(R.id.progress_view);
        issuesGrid = findViewById(R.id.gvIssues);

        if(toolbarTheme!=null&& toolbarTheme.backgroundColor!=0)
            issuesGrid.setBackgroundColor(toolbarTheme.backgroundColor);


        issuesGrid.setOnScrollListener(activityCopy);
        toolbar2 = findViewById(R.id.toolbar);
        scrollLoading=findViewById(R.id.ll_scrollLoading);
        scrollLoading.setVisibility(View.GONE);
        noDataText = findViewById(R.id.no_data_text);
        noDataText.setVisibility(View.GONE);

        int widthPixels = Helper.getScreenDisplay(this.activity).widthPixels;

        boolean isTablet=this.getResources().getBoolean(R.bool.isTablet);
        // Tablets always get three columns; phones get a count that Helper.getGridViewColumn
        // derives from the screen width in pixels.
        int columns=isTablet?3:Helper.getGridViewColumn(widthPixels);
        issuesGrid.setNumColumns(columns);

        issuesGrid.invalidate();

        Helper.AnalyticsPage(this, "AllIssuesActivity");

        // The paginator must exist before loadIssues, which reads its context and page counter.
        this.paginator = new IssueListAdapter(this);
        this.loadIssues();
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        try {

            Drawable upArrow = toolbar2.getNavigationIcon();

            if (upArrow != null) {
                // Tints the back arrow with the configured iconsColor, or white when the key is
                // absent; a bad colour string or missing config is caught and only logged.
                upArrow.setColorFilter(Color.parseColor(AppConfig.getInstance().design.toolbarConfig.optString("iconsColor","#FFFFFF")), PorterDuff.Mode.MULTIPLY);
                toolbar2.setNavigationIcon(upArrow);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: with 40 items and the first visible item at 32, 40 - 32 = 8 < 10, so the next
        // page is requested; loading is set first so later scroll callbacks do nothing until it is
        // cleared.
        if (this.issues != null && this.issues.size() > 0 && !loading && totalItemCount - firstVisibleItem < 10 && paginator.hasMore) {
                loading = true;
                scrollLoading.setVisibility(View.VISIBLE);
                this.loadIssues();
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int i) {
    }

    public void showDatePickerDialog(View view) {
        new MonthPickerDialogFragment().show(this.getSupportFragmentManager(), "datePicker");
    }

    public final void loadIssues() {
        IssueListAdapter paginator = this.paginator;
        String titleId=AllIssuesActivity.titleId;
        int year =  this.year;
        int month=  this.month;

        DataLoader dataloader=new DataLoader(paginator.context,paginator);

        // The page is post-incremented, so this request uses the current page and the next call
        // asks for the following one; the filter segments are appended after it.
        StringBuilder url=new StringBuilder("https://api.epaper-service.example/v2/content/titlevolumes/title_id/"+
               titleId +
                "/page/"+paginator.page++);

        // Pads the month to two digits, e.g. 3 becomes "03" and 11 stays "11".
        DecimalFormat formatter= new DecimalFormat("00");
        if(year!=0){
            url.append("/yyyy/"+year);
        }

        if(month!=0){
            url.append("/mm/"+formatter.format(month));
        }

        Log.d("all_issue","all issues url >>"+url);

        dataloader.load(url.toString(),"all.issues.volley.tag");


    }

    /**
     * Always hides the scroll spinner and clears loading; only when hasData is false does it hide
     * the grid and show a message.
     */
    public final void showEmptyState() {
        loading = false;
        issuesGrid.setVisibility(View.VISIBLE);
        scrollLoading.setVisibility(View.GONE);

        if(!hasData){
            issuesGrid.setVisibility(View.GONE);

            if(progressView!=null){
                progressView.setVisibility(View.GONE);
            }
            noDataText.setVisibility(View.VISIBLE);
            String noDataString="No data";
            // When offline, the message names the missing connection and a toast is shown as well.
            if(!Helper.isNetworkAvailable(activity)){
                noDataString="No internet connection";
                showToast("No Network");
            }
            noDataText.setText(noDataString);
        }
    }

}
