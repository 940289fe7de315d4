/*
 * Hosts the "My Purchases" screen by placing a ShelfFragment in the frame layout. If there is no
 * usable session key, the activity finishes before any setup. An optional IS_PURCHASED extra is
 * read into isPurchased. After creation, the toolbar's navigation icon is tinted from the app's
 * toolbar config. The home button acts as back, and the other lifecycle overrides only call the
 * superclass.
 */
package android.paidlib.activity;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.wl.paidlib.R;
import android.wl.paidlib.helper.Helper;

import androidx.appcompat.widget.Toolbar;

import app.shelf.CartBaseActivity;
import app.shelf.ShelfFragment;
import app.viewer.AppConfig;

import app.storage.SessionStore;

import org.json.JSONObject;

public class ShelfActivity extends CartBaseActivity {
    public Toolbar toolbar5;
    public boolean isPurchased;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.shelf);
        String loginToken = SessionStore.getSessionKey(this);

        // When Helper.isContainValue rejects the stored session key, the activity finishes, and
        // return stops the rest of onCreate from running.
        if (!Helper.isContainValue(loginToken)) {
            finish();
            return;
        }

        this.toolbar5 = findViewById(R.id.toolbar);
        setToolbarTitle("My Purchases");
        if (this.getIntent() != null) {
            Bundle bundle = this.getIntent().getExtras();
            // isPurchased stays false unless the extras contain the key.
            if (bundle != null && bundle.containsKey("IS_PURCHASED")) {
                this.isPurchased = bundle.getBoolean("IS_PURCHASED", false);
            }
        }

        ShelfFragment shelfFragment = new ShelfFragment();
        // replace leaves this one fragment in frameLayout, registered under the tag "d".
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, shelfFragment, "d").commit();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        // A NullPointerException thrown during the superclass teardown is caught and ignored here.
        try {
            super.onDestroy();
        } catch (NullPointerException e) {
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // If onCreate returned early, toolbar5 is null and the resulting exception ends up in the
        // catch below. A missing design config or a colour string that cannot be parsed ends up
        // there too.
        try {
            Drawable navigationIcon = this.toolbar5.getNavigationIcon();

            if (navigationIcon != null) {
                JSONObject colorsObject = AppConfig.getInstance().design.toolbarConfig;
                // Without an "iconsColor" entry the colour is white; MULTIPLY blends that colour
                // with the icon's own pixels.
                String iconColor = colorsObject.optString("iconsColor", "#FFFFFF");
                navigationIcon.setColorFilter(Color.parseColor(iconColor), PorterDuff.Mode.MULTIPLY);
                this.toolbar5.setNavigationIcon(navigationIcon);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The toolbar's up button behaves exactly like the back key.
            case android.R.id.home:
                super.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
