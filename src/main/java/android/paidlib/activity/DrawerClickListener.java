/*
 * Handles taps in the home screen's drawer. The tapped position is looked up in HomeActivity's
 * menu list, and the row's title text picks the action: opening another screen, clearing caches,
 * sharing the app or rating it.
 */
package android.paidlib.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.wl.paidlib.helper.Helper;

import androidx.core.view.GravityCompat;

import com.android.volley.toolbox.DiskBasedCache;

import app.request.RequestQueueHolder;
import app.shelf2.IntCallback;
import app.viewer.AppConfig;

/**
 * Acts on a tapped home drawer row by its title, then closes the drawer.
 */
public final class DrawerClickListener implements IntCallback {
    public final HomeActivity activity;

    public DrawerClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(int position) {
        // Rows are matched by exact title text, so a row whose title matches none of the cases
        // only closes the drawer.
        String title = ((IconMenuItem) activity.menuItems.get(position)).title;
        // The drawer is closed before the action runs, so it is already shut when the user comes
        // back.
        activity.drawerLayout.closeDrawer(GravityCompat.END);
        if ("My Purchases".equals(title)) {
            activity.startActivity(new Intent(activity, ShelfActivity.class));
        } else if ("My Profile".equals(title)) {
            activity.startActivity(new Intent(activity, SsoProfileActivity.class));
        } else if ("Last Reads(offline)".equals(title)) {
            activity.startActivity(new Intent(activity, LastReadActivity.class));
        } else if ("Clear Last Reads".equals(title)) {
            activity.requestStoragePermission();
        } else if ("Clear Cache".equals(title)) {
            // Both the shared request queue's cache and a disk cache opened on the app's cache
            // directory are cleared.
            RequestQueueHolder.getInstance(activity).getRequestQueue().getCache().clear();
            new DiskBasedCache(activity.getCacheDir()).clear();
            Helper.showToast(activity, "Cache cleared");
        } else if ("Share App".equals(title)) {
            // The configured app URL is shared when it has a value; otherwise the store page built
            // from this package name is shared.
            String link = Helper.isContainValue(AppConfig.getInstance().appUrl) ? AppConfig.getInstance().appUrl
                    : "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, link);
            activity.startActivity(Intent.createChooser(share, "Share App"));
        } else if ("Rate Us".equals(title)) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
            }
        }
    }
}
