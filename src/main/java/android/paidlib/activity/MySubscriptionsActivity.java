/*
 * Shows the user's subscribed titles in a grid, reusing the last-reads layout. onResume loads the
 * data from SubscriptionHelper on every resume, so coming back to the screen refreshes it. A
 * non-empty list gets the grid and a new SubscriptionAdapter; an empty one hides the grid and
 * shows a message. The grid has two columns, or three when the isTablet resource is true, both on
 * load and on a configuration change.
 */
package android.paidlib.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.wl.paidlib.R;
import android.wl.paidlib.helper.Helper;
import android.wl.paidlib.views.MyTextView;

import app.library.SubscriptionHelper;
import app.shelf.CartBaseActivity;
import app.shelf2.SubscriptionAdapter;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.util.ArrayList;

public class MySubscriptionsActivity extends CartBaseActivity {
    public MySubscriptionsActivity activity;
    public SubscriptionAdapter adapter;
    public MyTextView noDataText;
    public CircularProgressView loadingView;
    /**
     * Each onResume replaces it with the list SubscriptionHelper returns.
     */
    public ArrayList subscriptions = new ArrayList();
    public GridView gridView;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DisplayMetrics displayMetrics = Helper.getScreenDisplay(this.activity);
        int widthPixels = displayMetrics.widthPixels;
        int columns = 2;
        if (getResources().getBoolean(R.bool.isTablet)) {
            columns = 3;
        }
        this.gridView.setNumColumns(columns);
        this.gridView.invalidate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the last-reads layout, so the same view ids are looked up below.
        setContentView(R.layout.last_reads);
        this.activity = this;
        setToolbarTitle("My Subscriptions");
        this.loadingView = findViewById(R.id.progress_view);
        this.noDataText = findViewById(R.id.no_data_text);
        this.gridView = findViewById(R.id.gvIssues);
        Helper.AnalyticsPage(this, "My Subscriptions");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater();
        super.onCreateOptionsMenu(menu);
        // Only hides the cart item from the superclass menu; this screen adds no items of its own.
        if (menu.findItem(R.id.action_cart) != null) {
            menu.findItem(R.id.action_cart).setVisible(false);
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        LinearLayout bannerAdSpace = findViewById(R.id.llAdLayout);
        bannerAdSpace.removeAllViews();
        // Banner views are cleared before a new banner is added, so repeated resumes do not stack
        // them.
        Helper.setAdBanner(bannerAdSpace, this);
        this.subscriptions = SubscriptionHelper.getAllSubscribedTitles(this.activity);
        // One or more titles takes the grid path, which returns early; zero falls through to the
        // empty state.
        if (this.subscriptions.size() > 0) {
            if (this.loadingView != null) {
                this.loadingView.setVisibility(View.GONE);
            }
            DisplayMetrics displayMetrics = Helper.getScreenDisplay(this.activity);
            int widthPixels = displayMetrics.widthPixels;
            int columns = 2;
            if (getResources().getBoolean(R.bool.isTablet)) {
                columns = 3;
            }
            this.gridView.setNumColumns(columns);
            this.gridView.invalidate();
            Log.d("last reads", "_titleList >>" + this.subscriptions.size());
            this.gridView.setVisibility(View.VISIBLE);
            this.noDataText.setVisibility(View.GONE);
            this.adapter = new SubscriptionAdapter(this.activity, this.subscriptions);
            this.gridView.setAdapter(this.adapter);
            return;
        }
        // The empty state shows the message, hides the grid and notifies any adapter left from an
        // earlier resume.
        this.loadingView.setVisibility(View.GONE);
        this.noDataText.setText("No subscriptions");
        this.noDataText.setVisibility(View.VISIBLE);
        this.gridView.setVisibility(View.GONE);
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
