/*
 * Home screen that fetches collection metadata for the configured publication and shows each
 * collection as a tabbed page. onCreate wires the pager and tab strip, then starts the load
 * through DataLoader with a CollectionLoader. showCollections takes the result and either installs
 * a CollectionPagerAdapter or shows an empty message with a retry snackbar. The options menu leads
 * to login or the subscriptions shelf depending on whether a session key is stored.
 */
package android.wl.paidlib.activitydesgin.grid;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.wl.paidlib.R;
import android.wl.paidlib.helper.Helper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import app.request.DataLoader;
import app.epaper.DataHelper;
import app.library.CollectionLoader;
import app.shelf.CartBaseActivity;
import app.viewer.AppConfig;
import app.viewer.DesignConfig;
import app.viewer.PreferenceStore;

import com.astuetz.PagerSlidingTabStrip;
import com.google.android.material.snackbar.Snackbar;

import app.storage.SessionStore;

import app.listener.SessionHolder;

import java.util.ArrayList;

import android.paidlib.activity.LastReadActivity;
import android.paidlib.activity.ShelfActivity;
import android.paidlib.activity.SsoLoginActivity;

public class HomeCollectionActivity extends CartBaseActivity implements SessionHolder, DataHelper {

    /**
     * Holds this same instance once onCreate has run; it serves as the context for intents and
     * session checks.
     */
    public HomeCollectionActivity activity;
    /**
     * Set only by showCollections when it gets a non-empty list; the pager adapter reads it for
     * its count and pages.
     */
    public ArrayList collections;
    public TextView emptyText;

    public ViewPager pager;
    public MenuItem lastReadItem;
    public MenuItem subscriptionsItem;
    public PagerSlidingTabStrip tabStrip;

    public HomeCollectionActivity() {}

    public final void loadCollection() {
        CollectionLoader loader = new CollectionLoader(this);
        // The request address embeds the configured collection name from AppConfig.
        String uri = "https://api.newsstand.example/v1/collection/getmeta/pub_slug/" + AppConfig.getInstance().collectionName + "/order/order";
        Log.d("load_title", "loading collection data >>" + uri);
        new DataLoader(this, loader).load(uri, "volleytag.load.home.url");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_grid);
        activity = this;
        AppConfig config = AppConfig.getInstance();
        // Falls back to the stored app name only when the config has none and a preference store
        // exists.
        if (config.appName == null) {
            PreferenceStore store = config.preferenceStore;
            if (store != null) {
                config.appName = store.preferences.getString("rw_epaper.app.name.pref", null);
            }
        }
        loadToolbarLogo();
        pager = findViewById(R.id.container);
        tabStrip = findViewById(R.id.tabs);
        tabStrip.setHorizontalScrollBarEnabled(false);
        // Uses the toolbar theme colour when a design config is set, otherwise the primary colour
        // resource.
        DesignConfig designConfig = toolbarTheme;
        if (designConfig != null) {
            tabStrip.setBackgroundColor(designConfig.toolbarColor);
        } else {
            tabStrip.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        }
        tabStrip.setTextColor(getResources().getColor(R.color.tabTextColor));
        emptyText = findViewById(R.id.no_data_text);
        Helper.AnalyticsPage(this, "HomeCollectionActivity");
        // Loading starts after emptyText, the pager and the tab strip are found, since
        // showCollections uses all three.
        loadCollection();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.main_menu, menu);
        lastReadItem = menu.findItem(R.id.menu_last_read);
        subscriptionsItem = menu.findItem(R.id.menu_my_subscriptions);
        // A missing session key relabels the subscriptions item as Login, and
        // onOptionsItemSelected branches on that label.
        if (SessionStore.getSessionKey(activity) == null) {
            subscriptionsItem.setTitle("Login");
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_last_read) {
            Intent readIntent = new Intent(activity, LastReadActivity.class);
            startActivity(readIntent);
            return true;
        }
        if (item.getItemId() == R.id.menu_my_subscriptions) {
            // The choice between the login screen and the shelf is made by the item's title text,
            // compared ignoring case.
            if (item.getTitle().toString().equalsIgnoreCase("login")) {
                Intent loginIntent = new Intent(activity, SsoLoginActivity.class);
                startActivity(loginIntent);
                return true;
            }
            Intent intent = new Intent(activity, ShelfActivity.class);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checked again on each resume, so a session key removed while the screen was away shows
        // Login.
        if (subscriptionsItem != null && SessionStore.getSessionKey(activity) == null) {
            subscriptionsItem.setTitle("Login");
        }
        LinearLayout bannerLayout = findViewById(R.id.llAdLayout);
        // Clearing the layout first leaves a single banner after repeated resumes.
        bannerLayout.removeAllViews();
        Helper.setAdBanner(bannerLayout, this);
    }

    public final void showCollections(ArrayList collections) {
        if (lastReadItem != null) {
            lastReadItem.setVisible(true);
        }
        // A null result is treated as an empty list.
        if (collections != null) {
        } else {
            collections = new ArrayList(0);
        }
        // With zero collections, the empty message is always shown. The snackbar with a Retry
        // action is added only when there is no network.
        if (collections.size() == 0) {
            if (!Helper.isNetworkAvailable(activity)) {
                RetryClickListener retryClickListener = new RetryClickListener(this);
                CoordinatorLayout coordinatorLayout = findViewById(R.id.coordinatorLayout);
                Snackbar snackbar = Snackbar.make(coordinatorLayout, "No Network", Snackbar.LENGTH_INDEFINITE).setAction("Retry", retryClickListener).setActionTextColor(getResources().getColor(R.color.colorPrimary));
                snackbar.show();
            }
            emptyText.setText("Unable to load epaper");
            emptyText.setVisibility(View.VISIBLE);
        } else {
            // The field is set before the adapter is made, because the adapter reads it in
            // getCount and getItem.
            this.collections = collections;
            CollectionPagerAdapter adapter = new CollectionPagerAdapter(this, getSupportFragmentManager());
            pager.setAdapter(adapter);
            // Keeps up to three pages on each side of the current one alive, so nearby collections
            // are not rebuilt when swiping.
            pager.setOffscreenPageLimit(3);
            tabStrip.setViewPager(pager);
        }
    }

}
