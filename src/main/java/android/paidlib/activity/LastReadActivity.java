/*
 * Lists the documents saved as last reads in a grid and offers a menu action that deletes all of
 * them. onCreate binds the views, and the load starts from onCreateOptionsMenu through
 * LastReadLoadTask, once the delete-all item exists. loadLastReads then shows the grid with a new
 * LastReadAdapter over lastReads, or calls showEmptyState. Deleting goes through a confirmation
 * dialog whose Delete button is LastReadDeleteAllListener.
 */
package android.paidlib.activity;

import com.android.viewerlib.utility.Document;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.wl.paidlib.R;
import android.wl.paidlib.helper.Helper;
import android.wl.paidlib.views.MyTextView;

import app.shelf.CartBaseActivity;
import app.shelf2.LastReadAdapter;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.util.ArrayList;

public class LastReadActivity extends CartBaseActivity {
    public LastReadActivity activity;
    public LastReadAdapter adapter;
    public MenuItem deleteAllItem;
    public MyTextView noDataText;
    public LastReadActivity context;
    public CircularProgressView loadingView;
    /**
     * Starts empty; if nothing fills it before loadLastReads runs, the screen shows the empty
     * state.
     */
    public ArrayList<Document> lastReads = new ArrayList<>();
    public GridView gridView;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Two columns on phones and three where the isTablet resource is true, the same rule
        // loadLastReads uses.
        int columns = 2;
        if (getResources().getBoolean(R.bool.isTablet)) {
            columns = 3;
        }
        this.gridView.setNumColumns(columns);
        this.gridView.invalidate();
    }

    public final void showEmptyState() {
        this.loadingView.setVisibility(View.GONE);
        this.noDataText.setText("No last reads");
        this.noDataText.setVisibility(View.VISIBLE);
        this.gridView.setVisibility(View.GONE);
        // deleteAllItem exists only after the options menu is created, and adapter only after a
        // non-empty load, so both are null-checked.
        if (this.deleteAllItem != null) {
            this.deleteAllItem.setVisible(false);
        }
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.last_reads);
        this.context = this;
        this.activity = this;
        setToolbarTitle("Last Reads");
        this.loadingView = findViewById(R.id.progress_view);
        this.noDataText = findViewById(R.id.no_data_text);
        this.gridView = findViewById(R.id.gvIssues);
        Helper.AnalyticsPage(this, "Last Reads");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        super.onCreateOptionsMenu(menu);
        // Any cart item added by the superclass is hidden.
        if (menu.findItem(R.id.action_cart) != null) {
            menu.findItem(R.id.action_cart).setVisible(false);
        }
        inflater.inflate(R.menu.menu_last_reads, menu);
        this.deleteAllItem = menu.findItem(R.id.menu_lastreads_delete_all);
        // The item starts hidden. The task starts after this assignment, so the item is already
        // set when the load runs.
        this.deleteAllItem.setVisible(false);
        // Every call of onCreateOptionsMenu, for example after the menu is invalidated, starts
        // another load.
        new LastReadLoadTask(this).execute(new String[0]);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item except delete-all goes to the superclass.
        if (item.getItemId() != R.id.menu_lastreads_delete_all) {
            return super.onOptionsItemSelected(item);
        }
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this.activity);
        builder.setTitle("Delete All last reads ?");
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setMessage("This will delete all from offline storage.");
        builder.setNegativeButton("Cancel", new NoOpDialogListener2());
        // Deletion runs only from the Delete button, through LastReadDeleteAllListener.
        builder.setPositiveButton("Delete", new LastReadDeleteAllListener(this));
        builder.show();
        return true;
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
        Helper.setAdBanner(bannerAdSpace, this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public final void loadLastReads() {
        if (this.loadingView != null) {
            this.loadingView.setVisibility(View.GONE);
        }
        // A null or empty list goes to the empty state and returns before the grid is touched.
        if (this.lastReads == null || this.lastReads.size() == 0) {
            showEmptyState();
            return;
        }
        int columns = 2;
        if (getResources().getBoolean(R.bool.isTablet)) {
            columns = 3;
        }
        this.gridView.setNumColumns(columns);
        this.gridView.invalidate();
        Log.d("last reads", "_documentArrList >>" + this.lastReads.size());
        this.gridView.setVisibility(View.VISIBLE);
        // A new adapter is created on each load instead of updating the old one.
        this.adapter = new LastReadAdapter(this.context, this.lastReads);
        this.gridView.setAdapter(this.adapter);
    }
}
