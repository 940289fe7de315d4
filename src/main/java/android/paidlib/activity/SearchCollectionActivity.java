/*
 * Builds a scrolling grid of search results from the issue list and query passed in the launching
 * intent, two issues to a row. Cover size comes from the screen width. Each issue gets one
 * inflated cell with title, date, cover image and a read button. The read button and the cell each
 * get their own click listener, which receives the full list and the issue's index. The grid goes
 * inside a NestedScrollView that is added to the layout's container, and the ad banner is rebuilt
 * on every resume.
 */
package android.paidlib.activity;

import app.viewer.AppConfig;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.wl.paidlib.R;
import android.wl.paidlib.helper.Helper;

import androidx.core.widget.NestedScrollView;

import app.shelf.CartBaseActivity;

import com.android.viewerlib.utility.RWViewerLog;
import com.androidquery.AQuery;

import app.model.CollectionItem;

import java.util.ArrayList;

import mehdi.sakout.fancybuttons.FancyButton;

public class SearchCollectionActivity extends CartBaseActivity {
    /**
     * Static, so every instance shares it; onCreate sets it to 20 and uses it as the top padding
     * above each cover image.
     */
    public static int imagePadding;
    public RelativeLayout container;
    public ArrayList<CollectionItem> issues;
    public String searchQuery;
    /**
     * coverWidth and coverHeight are derived from the screen width in onCreate, and itemsPerRow is
     * fixed at 2.
     */
    public int coverHeight, coverWidth, itemsPerRow;
    public Typeface titleTypeface;
    public String imageUrl;
    public LayoutInflater inflater;
    /**
     * Holds the row currently being filled; the outer loop replaces it with a new LinearLayout for
     * each row.
     */
    public LinearLayout rowLayout;
    /**
     * Both of these fields point at this activity once onCreate has run; activity is the one
     * passed to the image loader.
     */
    public SearchCollectionActivity activity;
    public SearchCollectionActivity selfActivity2;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_grid);

        activity = this;
        selfActivity2 = this;

        // The intent must carry extras, and the list stored under "all_issues_list" must be
        // present, because its size() is called later without a null check.
        issues = (ArrayList<CollectionItem>) getIntent().getExtras().getSerializable("all_issues_list");
        searchQuery = getIntent().getExtras().getString("search_query");
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RWViewerLog.d("arl: SearchCollectionActivity: ", "setupCustomToolbar search_query " + searchQuery);
        setToolbarTitle(searchQuery);

        ProgressBar progressBar = findViewById(R.id.progress_bar);
        container = findViewById(R.id.container);
        // When AppConfig has no design, the colour falls back to 0, which is fully transparent.
        container.setBackgroundColor(AppConfig.getInstance().design != null ? AppConfig.getInstance().design.backgroundColor : 0);

        Helper.AnalyticsPage(this, "SearchCollectionActivity");

        int screenWidth = Helper.getScreenDisplay(this).widthPixels;

        int coverWidthHalf = screenWidth / 2;

        // Narrow screens get a smaller side margin around each cover
        coverWidth = coverWidthHalf - 60;
        // Worked example: a 1080 px wide screen gives 540 per half and 480 after the margin, which
        // is over 100 and is kept. A 300 px screen gives 150, and 90 fails the test, so the width
        // becomes 150 - 30 = 120.
        coverWidth = coverWidth > 100 ? coverWidth : (coverWidthHalf - 30);

        // The height is 1.5 times the width, truncated to an int: 480 gives 720 and 120 gives 180.
        coverHeight = (int) (coverWidth * 1.5);

        itemsPerRow = 2;

        imagePadding = 20;

        titleTypeface = Typeface.createFromAsset(getAssets(), "fonts/epapertitlefont.ttf");

        NestedScrollView scrollView = new NestedScrollView(this);

        FrameLayout.LayoutParams
                nsvParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );

        LinearLayout verticalGridLayout = new LinearLayout(this);

        ArrayList<CollectionItem> allRecentIssues = issues;
        LinearLayout.LayoutParams
                containerParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );

        verticalGridLayout.setOrientation(LinearLayout.VERTICAL);
        containerParams.setMargins(0, 0, 0, 0);
        verticalGridLayout.setLayoutParams(containerParams);


        TextView recentIssueTitle = new TextView(this);

        recentIssueTitle.setTextSize(20);
        recentIssueTitle.setTypeface(titleTypeface);
        recentIssueTitle.setPadding(15, 0, 0, 15);
        recentIssueTitle.setTextColor(getResources().getColor(R.color.black));

        ViewGroup.LayoutParams titleParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        recentIssueTitle.setLayoutParams(titleParams);

        /// add title
        verticalGridLayout.addView(recentIssueTitle);

        // j is the running index into the list across all rows. rows uses integer division, and
        // the loop below runs up to rows + 1 times. With 5 issues, rows is 2, giving rows of 2, 2
        // and 1.
        int j = 0;
        int rows = allRecentIssues.size() / itemsPerRow;

        // An empty list skips the grid entirely, so only the heading view is added.
        if (allRecentIssues.size() > 0) {

            for (int m = 0; m <= rows; m++) {
                rowLayout = new LinearLayout(this);

                LinearLayout.LayoutParams rowContainerParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                rowContainerParams.setMargins(0, 0, 0, 0);
                rowLayout.setLayoutParams(rowContainerParams);
                rowLayout.setGravity(Gravity.CENTER);

                int i = 0;
                // j is incremented below, so an odd count can end the last row after a single
                // cell.
                for (i = 0; i < itemsPerRow; i++) {

                    // inflate the view for a single issue
                    View collectionGroup = inflater.inflate(R.layout.half_image_view_2, null);
                    TextView date = collectionGroup.findViewById(R.id.date);
                    FancyButton btnRead = collectionGroup.findViewById(R.id.readButton);
                    TextView title = collectionGroup.findViewById(R.id.title);
                    ImageView iv_latest_vol_image = collectionGroup.findViewById(R.id.iv_latest_vol_image);

                    collectionGroup.setPadding(15, 0, 15, 50);
                    iv_latest_vol_image.setPadding(0, imagePadding, 0, 0);

                    title.setText(allRecentIssues.get(j).title);

                    date.setText(Helper.getVolumeDate(allRecentIssues.get(j).volumeDate));
                    imageUrl = allRecentIssues.get(j).imageUrl;
                    RWViewerLog.d("arl: SearchCollectionActivity: ", "setData() imageUrl " + imageUrl);

                    // set the width and height of each cover
                    iv_latest_vol_image.getLayoutParams().width = coverWidth;
                    iv_latest_vol_image.getLayoutParams().height = coverHeight;
                    iv_latest_vol_image.requestLayout();


                    AQuery aq = new AQuery(iv_latest_vol_image);

                    // An imageUrl equal to the string "false" skips loading, so the image view
                    // keeps whatever the layout gives it.
                    if (!"false".equals(imageUrl)) {
                        Helper.loadImage(activity, imageUrl, iv_latest_vol_image, null);
                    }

                    rowLayout.addView(collectionGroup);

                    // k freezes the current index for the two listeners, because j keeps changing
                    // after this point.
                    final int k = j;

                    btnRead.setBackgroundColor(Color.WHITE);
                    btnRead.setRadius(4);
                    btnRead.setBorderWidth(1);
                    btnRead.setBorderColor(Color.BLACK);
                    btnRead.setFocusBackgroundColor(Color.parseColor("#dddddd"));
                    btnRead.setTextColor(Color.BLACK);

                    btnRead.setOnClickListener(new ItemClickListener(this, allRecentIssues, k));
                    collectionGroup.setOnClickListener(new OpenTitleClickListener(this, allRecentIssues, k));

                    // Moves to the next issue and leaves the row early once every issue has been
                    // placed.
                    if (++j == allRecentIssues.size()) {
                        break;
                    }
                }

                //attach each row to the grid
                verticalGridLayout.addView(rowLayout);
                // Stops the outer loop when the list is used up. With 4 issues, rows is 2, and
                // this break after the second row avoids adding an empty third row.
                if (j == allRecentIssues.size())
                    break;
            }
        }

        scrollView.addView(verticalGridLayout);
        container.addView(scrollView);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The banner layout is cleared before Helper.setAdBanner fills it again, so repeated
        // resumes do not stack banners.
        LinearLayout ll_adBanner = findViewById(R.id.llAdLayout);
        ll_adBanner.removeAllViews();
        Helper.setAdBanner(ll_adBanner, this);
    }
}
