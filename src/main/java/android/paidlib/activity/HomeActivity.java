/*
 * Runs the e-paper home screen: a tabbed pager of collections, an end-side navigation drawer and a
 * toolbar menu. onCreate binds the views, builds the drawer and calls loadCollection, which sends
 * the collection request with HomeResponseListener and HomeErrorListener as its callbacks. Login
 * state in loggedIn and sessionKey is read from SessionStore and read again in onResume, onRestart
 * and after a login result, and the drawer is rebuilt through setupDrawer each time. On older
 * Android versions, clearing offline data goes through requestStoragePermission, then
 * onRequestPermissionsResult, then showClearCacheDialog.
 */
package android.paidlib.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.wl.paidlib.R;
import android.wl.paidlib.helper.CustomTabLayout;
import android.wl.paidlib.helper.Helper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.epaper.DataHelper;
import app.request.RequestHelper;
import app.storage.SessionStore;
import app.shelf.CartBaseActivity;
import app.shelf2.DrawerAdapter;
import app.viewer.AppConfig;
import app.model.CollectionInfo;

import com.joanzapata.android.iconify.IconDrawable;
import com.joanzapata.android.iconify.Iconify;

import java.util.ArrayList;
import java.util.LinkedList;

public class HomeActivity extends CartBaseActivity implements DataHelper {
    public String collectionUrl;
    public RelativeLayout noFileLayout;
    public ProgressBar progressBar;
    public CustomTabLayout tabLayout;
    public ViewPager viewPager;
    public Toolbar toolbar4;
    public DrawerAdapter drawerAdapter;
    public RecyclerView drawerRecyclerView;
    public String sessionKey;
    public DrawerLayout drawerLayout;
    /**
     * Points at this instance once onCreate runs and is null before that, so loadCollection and
     * setupDrawer, which pass it on, need onCreate to have run first.
     */
    public HomeActivity activity;
    /**
     * True when SessionStore holds a non-empty session key. buildMenuItems uses it to decide on
     * the account entries, and onRestart compares it to spot a login or logout.
     */
    public boolean loggedIn;
    /**
     * Raw list of IconMenuItem rows. Each buildMenuItems call replaces it, and setupDrawer hands
     * it to a new DrawerAdapter.
     */
    public ArrayList menuItems;
    /**
     * setupViewPager uses its size to decide whether the tab bar is shown; nothing in this class
     * adds to it.
     */
    public ArrayList<CollectionInfo> fragments = new ArrayList<>();

    public HomeActivity() {
        new LinkedList<>();
    }

    public void NewsFeedButtonPressed(View view) {
        onBackPressed();
    }

    public final void loadCollection(boolean canSendRequest) {
        // The AppConfig collection name goes into the path, and the URL is rebuilt on every call,
        // so a changed name is picked up.
        collectionUrl = "https://api.publisher.example/v1/collection/getmeta/pub_slug/" + AppConfig.getInstance().collectionName + "/order/order";
        progressBar.setVisibility(View.VISIBLE);
        noFileLayout.setVisibility(View.GONE);
        // Results arrive through HomeResponseListener and failures through HomeErrorListener, both
        // given this activity; canSendRequest is passed to sendRequest unchanged.
        RequestHelper.getInstance(activity).sendRequest(collectionUrl, new HomeResponseListener(this), new HomeErrorListener(this), canSendRequest);
    }

    public final void showClearCacheDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("Offline Data");
        // Only Yes reaches HomeDeleteDataClickListener; setCancelable(true) lets the back key
        // dismiss the dialog without deleting anything.
        builder.setMessage("Are you sure you want to clear your offline history for e-paper").setCancelable(true).setPositiveButton("Yes", new HomeDeleteDataClickListener(this)).setNegativeButton("No", new CancelDialogListener2());
        builder.create().show();
    }

    public final void setupDrawer() {
        // Each call makes a new list and a new adapter, so the drawer follows the current loggedIn
        // and AppConfig flags. The recycler view and its layout manager must already be set, as
        // onCreate does before its first call.
        menuItems = buildMenuItems();
        drawerAdapter = new DrawerAdapter(activity, menuItems);
        drawerRecyclerView.setAdapter(drawerAdapter);
        drawerAdapter.itemClickListener = new DrawerClickListener(this);
        drawerAdapter.headingClickListener = new HomeSsoNavigator(this);
    }

    public final void setupViewPager() {
        try {
            HomePagerAdapter adapter = new HomePagerAdapter(this, getSupportFragmentManager());
            viewPager.setAdapter(adapter);
            // With saved state off for both views, they do not restore page or tab state from an
            // earlier instance over the freshly built adapter.
            viewPager.setSaveFromParentEnabled(false);
            tabLayout.setSaveFromParentEnabled(false);
            // The tab bar is only ever made visible here, with two or more collections; with zero
            // or one it keeps the visibility it already had.
            if (fragments.size() > 1) {
                tabLayout.setVisibility(View.VISIBLE);
            }
            tabLayout.setupWithViewPager(viewPager);
            // A 4 dp gap between pages, for example 8 px at density 2.0.
            viewPager.setPageMargin((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, getResources().getDisplayMetrics()));
        } catch (Exception e) {
            // Any exception is printed and swallowed, so a failure partway leaves the pager set up
            // only as far as it got.
            e.printStackTrace();
        }
    }

    /**
     * Sets the order of the drawer rows. The last addMenuItem argument is 2 for the header row, 1
     * for section titles and 0 for entries. With login enabled, logged out and hdEnabled off, the
     * list is Header, SETTINGS, Clear Cache, ABOUT, Share App, Rate Us, six rows; with every flag
     * on and logged in it grows to ten.
     */
    public final ArrayList buildMenuItems() {
        ArrayList menuItems = new ArrayList();
        if (AppConfig.getInstance().loginEnabled) {
            addMenuItem(menuItems, null, "Header", 2);
            if (loggedIn) {
                addMenuItem(menuItems, Iconify.IconValue.fa_clipboard, "My Purchases", 0);
                addMenuItem(menuItems, Iconify.IconValue.fa_user, "My Profile", 0);
            }
        }
        if (AppConfig.getInstance().hdEnabled) {
            addMenuItem(menuItems, Iconify.IconValue.fa_cloud_download, "Last Reads(offline)", 0);
        }
        addMenuItem(menuItems, null, "SETTINGS", 1);
        if (AppConfig.getInstance().hdEnabled) {
            addMenuItem(menuItems, Iconify.IconValue.fa_remove, "Clear Last Reads", 0);
        }
        addMenuItem(menuItems, Iconify.IconValue.fa_trash, "Clear Cache", 0);
        addMenuItem(menuItems, null, "ABOUT", 1);
        addMenuItem(menuItems, Iconify.IconValue.fa_share, "Share App", 0);
        addMenuItem(menuItems, Iconify.IconValue.fa_star, "Rate Us", 0);
        return menuItems;
    }

    /**
     * Static, so it needs no instance; headings pass a null icon.
     */
    public static void addMenuItem(ArrayList menuItems, Iconify.IconValue icon, String title, int position) {
        IconMenuItem item = new IconMenuItem();
        item.icon = icon;
        item.title = title;
        item.position = position;
        menuItems.add(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1112 with RESULT_OK is handled here; anything else stops after the
        // superclass call.
        if (resultCode == RESULT_OK && requestCode == 1112) {
            // A null intent or missing extras counts as a real login; only a from extra equal to
            // skip, in any letter case, turns it off.
            boolean isSSOLogin = true;
            if (data != null) {
                if (data.getExtras() != null && data.getExtras().getString("from", "").equalsIgnoreCase("skip")) {
                    isSSOLogin = false;
                }
            }
            if (isSSOLogin) {
                // Rebuilds the drawer list, reloads the collection and closes an open drawer;
                // setupDrawer then installs a fresh adapter.
                menuItems = buildMenuItems();
                drawerAdapter.notifyDataSetChanged();
                loadCollection(true);
                if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    drawerLayout.closeDrawers();
                }
                setupDrawer();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is forced before the layout is set.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.drawer_layout_epaper);
        activity = this;
        TextUtils.isEmpty(SessionStore.getSessionKey(this));
        toolbar4 = findViewById(R.id.toolbar);
        noFileLayout = findViewById(R.id.RL_no_file);
        viewPager = findViewById(R.id.pager);
        progressBar = findViewById(R.id.progress_bar);
        loadToolbarLogo();
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.left_arrow_eppr);
        tabLayout = findViewById(R.id.tabs);
        styleTabLayout(tabLayout);
        getSupportActionBar().setTitle("");
        progressBar = findViewById(R.id.progress_bar);
        loggedIn = !TextUtils.isEmpty(SessionStore.getSessionKey(activity));
        sessionKey = SessionStore.getSessionKey(activity);
        drawerLayout = findViewById(R.id.drawer_layout);
        drawerRecyclerView = findViewById(R.id.drawerRecyclerView);
        // The layout manager is attached before setupDrawer gives the recycler view its adapter,
        // so the drawer rows can be laid out.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        drawerRecyclerView.setLayoutManager(layoutManager);
        setupDrawer();
        // Both description strings use app_name. The toggle is registered as the drawer listener
        // so it follows opening and closing.
        HomeDrawerToggle toggle = new HomeDrawerToggle(this, drawerLayout, toolbar4, R.string.app_name, R.string.app_name);
        drawerLayout.setDrawerListener(toggle);
        loadCollection(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_epaper_home, menu);
        try {
            // The icon colour comes from the toolbar config key iconsColor and defaults to white.
            // A value parseColor cannot read throws, and the catch then skips the icon and leaves
            // the newsfeed item visible.
            int iconColor = Color.parseColor(AppConfig.getInstance().design.toolbarConfig.optString("iconsColor", "#FFFFFF"));
            Drawable menuIcon = new IconDrawable(this, Iconify.IconValue.fa_bars).color(iconColor).actionBarSize();
            menu.findItem(R.id.action_menu_slider).setIcon(menuIcon);
            MenuItem actionNewsFeed = menu.findItem(R.id.action_newsfeed);
            actionNewsFeed.setVisible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The superclass runs after this menu is inflated; returning true shows the menu.
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            // Settings is consumed without any action.
            return true;
        }
        if (id == R.id.action_lastRead) {
            startActivity(new Intent(getBaseContext(), LastReadActivity.class));
            return true;
        } else if (id == R.id.action_newsfeed) {
            finish();
            return true;
        } else if (id == R.id.action_menu_slider) {
            // The slider item opens the end-side drawer, or closes it if it is already open.
            if (this.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                this.drawerLayout.closeDrawers();
            } else {
                this.drawerLayout.openDrawer(GravityCompat.END);
            }
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        try {
            Drawable upArrow = this.toolbar4.getNavigationIcon();
            if (upArrow != null) {
                int iconColor = Color.parseColor(AppConfig.getInstance().design.toolbarConfig.optString("iconsColor", "#FFFFFF"));
                // MULTIPLY tints the existing arrow with the configured colour; the catch also
                // covers a bad colour string.
                upArrow.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
                this.toolbar4.setNavigationIcon(upArrow);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 112) {
            // An empty result array or a first result other than granted counts as denied.
            // Code 112 only warns. Code 1234 comes from requestStoragePermission and opens the
            // clear dialog once granted.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "The app was not allowed to write to your storage. Hence, it cannot function properly. Please consider granting it this permission", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == 1234) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "The app was not allowed to write to your storage. Hence, it cannot clear last reads", Toast.LENGTH_LONG).show();
            } else {
                showClearCacheDialog();
            }
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // If the session key went from empty to set, or back, while the activity was stopped, the
        // activity restarts with its own intent so onCreate rebuilds everything with the new
        // state; the zero transitions hide the swap.
        if (this.loggedIn != (!TextUtils.isEmpty(SessionStore.getSessionKey(this.activity)))) {
            this.loggedIn = !TextUtils.isEmpty(SessionStore.getSessionKey(this.activity));
            finish();
            overridePendingTransition(0, 0);
            startActivity(getIntent());
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LinearLayout bannerAdSpace = findViewById(R.id.llAdLayout);
        // Old banner views are removed first so repeated resumes leave a single banner.
        bannerAdSpace.removeAllViews();
        Helper.setAdBanner(bannerAdSpace, this);
        // The session is read again on every resume and the drawer is rebuilt from it.
        loggedIn = !TextUtils.isEmpty(SessionStore.getSessionKey(activity));
        sessionKey = SessionStore.getSessionKey(activity);
        setupDrawer();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public final void requestStoragePermission() {
        // From API 33 the dialog opens directly without asking for permission. Below that,
        // READ_EXTERNAL_STORAGE is requested under code 1234.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            showClearCacheDialog();
            return;
        }
        ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1234);
    }
}
