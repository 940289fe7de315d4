/*
 * Supplies a base screen that themes its toolbar, tabs and buttons from AppConfig's design and
 * keeps a cart badge in the action bar for paid content. setupToolbar must run first, because it
 * sets hostActivity and selfActivity, which later calls read. onResume reads the paid flag and
 * session key and invalidates the menu. onPrepareOptionsMenu then attaches the cart view and
 * starts a CartSyncTask. The sync answers through the listener callbacks: onCartCountLoaded and
 * onErrorCode feed updateCartBadge, while onCartResponse and onAddedToCart either open
 * CartActivity or show a toast.
 */
package app.shelf;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.wl.paidlib.R;
import android.wl.paidlib.ReadwhereLibrary;
import android.paidlib.activity.CartActivity;
import android.paidlib.activity.ShelfActivity;
import android.wl.paidlib.helper.CustomTabLayout;
import android.wl.paidlib.helper.Helper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.viewerlib.utility.RWViewerLog;

import app.library.CartSyncTask;
import app.listener.CartListener;
import app.listener.CartResponseListener;
import app.model.CartResponse;
import app.storage.SessionStore;
import app.viewer.AppConfig;
import app.viewer.DesignConfig;
import app.viewer.PreferenceStore;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CartBaseActivity extends AppCompatActivity implements CartListener, CartResponseListener {
    /**
     * Set only by setupToolbar, which must run before onResume and onPrepareOptionsMenu read it to
     * fetch the session key.
     */
    public CartBaseActivity hostActivity;
    /**
     * Becomes true once a cart count or a non-session error arrives; only then does
     * onPrepareOptionsMenu copy cartCount onto a rebuilt badge.
     */
    public Boolean cartLoaded = Boolean.valueOf(false);
    /**
     * Item count as text, kept so that a badge recreated when the menu is rebuilt can show it
     * again; it stays "0" until onCartCountLoaded runs.
     */
    public String cartCount = "0";
    /**
     * Session key read in onResume; onPrepareOptionsMenu starts a sync only when it is non-empty.
     */
    public String cartKey;
    public LinearLayout cartLayout;
    public TextView cartBadge;
    public ImageView cartIcon;
    /**
     * Last toast made by showToast, reused while it is visible and cancelled in onStop.
     */
    public Toast toast;
    public Toolbar toolbar;
    /**
     * Design from AppConfig, refreshed by onCreate, setupToolbar and styleTabLayout; a zero
     * toolbarColor means no custom color.
     */
    public DesignConfig toolbarTheme;
    /**
     * True when AppConfig marks content as paid or the stored is_content_paid_pref flag is set; it
     * decides whether the cart menu appears.
     */
    public boolean isPaid = false;
    public CartBaseActivity selfActivity;


    @Override
    public boolean onCreateOptionsMenu(Menu item) {
        // Only the home menu is inflated here; the cart item is added later in
        // onPrepareOptionsMenu, and returning true shows the menu even when nothing is inflated.
        if(AppConfig.getInstance().loginEnabled) {
            this.getMenuInflater().inflate(R.menu.home, item);
        }
        return true;
    }

    public final void loadToolbarLogo() {
        // setupToolbar must come first: it installs the action bar read on the next line and sets
        // hostActivity, which is used below as the image context.
        this.setupToolbar();
        this.getSupportActionBar().setTitle("");
        ImageView toolbarIcon = this.findViewById(R.id.toolbar_icon);
        // A centered login layout centers the logo; otherwise the logo is pinned to the start
        // edge.
        if(ReadwhereLibrary.getInstance().isLoginInCenter()) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)toolbarIcon.getLayoutParams();
            // The opposing rule is removed first so the two never apply together.
            params.removeRule(RelativeLayout.ALIGN_PARENT_START);
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            toolbarIcon.setLayoutParams(params);
        }
        else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)toolbarIcon.getLayoutParams();
            params.removeRule(RelativeLayout.CENTER_IN_PARENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_START);
            toolbarIcon.setLayoutParams(params);
        }
        CartBaseActivity context = this.hostActivity;
        AppConfig config = AppConfig.getInstance();
        String logo = config.appLogo;
        // Fall back to the logo stored in preferences
        if(logo == null) {
            PreferenceStore store = config.preferenceStore;
            if(store != null) {
                logo = store.preferences.getString("rw_epaper_app.logo.pref", null);
            }
        }
        // If neither AppConfig nor the preferences supply a logo, a null URL is passed to
        // Helper.loadImage.
        Helper.loadImage(context, logo, toolbarIcon, null);
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        this.toolbarTheme = AppConfig.getInstance().design;
    }

    public final void setupToolbar() {
        this.selfActivity = this;
        this.hostActivity = this;
        this.setSupportActionBar(toolbar = findViewById(R.id.toolbar));
        this.toolbarTheme = AppConfig.getInstance().design;
        // A missing design or a zero toolbarColor falls back to the rlColorPrimary resource and
        // leaves the status bar untouched.
        if(this.toolbarTheme != null && this.toolbarTheme.toolbarColor != 0) {
            RWViewerLog.d("arl: MyActivity: ", "load_title setupToolbar toolbarColor " + this.toolbarTheme.toolbarColor);
            this.toolbar.setBackgroundColor(this.toolbarTheme.toolbarColor);
            // iconsColor from the toolbar config colors the title and defaults to white; a value
            // that Color.parseColor cannot read makes it throw.
            this.toolbar.setTitleTextColor(Color.parseColor(this.toolbarTheme.toolbarConfig.optString("iconsColor", "#FFFFFF")));
            DesignConfig theme = this.toolbarTheme;
            Window window = this.getWindow();
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Status bar takes the toolbar color at 80% brightness
            float[] hsv = new float[3];
            if(theme != null && theme.toolbarConfig != null) {
                Color.colorToHSV(theme.toolbarColor, hsv);
                // Scaling the HSV value darkens the color without changing its hue; for #3366FF
                // the value 1.0 becomes 0.8, giving about #2952CC.
                hsv[2] *= 0.8F;
                window.setStatusBarColor(Color.HSVToColor(hsv));
            }
        }
        else {
            this.toolbar.setBackgroundColor(this.getResources().getColor(R.color.rlColorPrimary));
        }

        // Any failure here, such as a null design, config or overflow icon, is swallowed, and the
        // overflow icon keeps its default tint.
        try {
            Drawable overflowIcon = this.toolbar.getOverflowIcon();
            overflowIcon.setColorFilter(Color.parseColor(this.toolbarTheme.toolbarConfig.optString("iconsColor", "#FFFFFF")), PorterDuff.Mode.MULTIPLY);
        }
        catch(Exception exception) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppConfig config = AppConfig.getInstance();
        // A true config flag decides the result; the stored preference is read only when the flag
        // is false, and a missing store leaves isPaid false.
        boolean isPaid = config.contentPaid;
        if(!isPaid) {
            PreferenceStore store = config.preferenceStore;
            if(store != null) {
                isPaid = store.preferences.getBoolean("is_content_paid_pref", false);
            }
        }
        this.isPaid = isPaid;
        // Rebuilding the menu lets onPrepareOptionsMenu add or skip the cart according to the new
        // paid state.
        this.invalidateOptionsMenu();
        // cartKey is refreshed here and read by onPrepareOptionsMenu to decide whether to sync.
        this.cartKey = SessionStore.getSessionKey(this.hostActivity);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts like the back key, the shelf item opens ShelfActivity, and any other
        // item goes to the superclass.
        if(item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        }
        if(item.getItemId() == R.id.action_shelf) {
            this.startActivity(new Intent(this, ShelfActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public final void showToast(String message) {
        // A toast still on screen only gets new text, so rapid messages do not stack; when getView
        // returns null, a new toast is made every time.
        if(this.toast != null && this.toast.getView() != null && this.toast.getView().isShown()) {
            this.toast.setText(message);
        }
        else {
            this.toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
            this.toast.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelling here stops a pending toast from showing after the screen stops.
        if(this.toast != null) {
            this.toast.cancel();
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu item) {
        super.onPrepareOptionsMenu(item);
        DesignConfig designConfig;
        // The cart appears only for paid content with a non-empty session key; otherwise the menu
        // stays as onCreateOptionsMenu built it.
        if(this.isPaid) {
            if(!TextUtils.isEmpty(SessionStore.getSessionKey(this.hostActivity)) && SessionStore.getSessionKey(this.hostActivity) != null) {
                // The cart menu is inflated once, but the action view is reset on each call, so
                // the layout, badge and icon fields always point at the current views.
                if(item.findItem(R.id.action_cart) == null) {
                    this.getMenuInflater().inflate(R.menu.cart, item);
                }
                item.findItem(R.id.action_cart).setActionView(R.layout.actionbar_cart);
                FrameLayout cartView = (FrameLayout)item.findItem(R.id.action_cart).getActionView();
                this.cartLayout = cartView.findViewById(R.id.ll_cart_item);
                this.cartBadge = cartView.findViewById(R.id.cartitem);
                this.cartIcon = cartView.findViewById(R.id.carticon);
                designConfig = AppConfig.getInstance().design;
                // The icon tint follows iconsColor, defaulting to white, and is multiplied over
                // the icon's own colors.
                this.cartIcon.setColorFilter(Color.parseColor(designConfig.toolbarConfig.optString("iconsColor", "#FFFFFF")), PorterDuff.Mode.MULTIPLY);
                // The new badge stays blank until a count has loaded; after that the cached count
                // shows at once, before any sync returns.
                if(this.cartLoaded.booleanValue()) {
                    this.cartBadge.setText(this.cartCount);
                }
                this.cartIcon.setOnClickListener(new CartClickListener(this));
                // Each menu preparation with a network and a session key starts a new sync, whose
                // result arrives in onCartCountLoaded or onErrorCode.
                if(this.cartKey != null && !TextUtils.isEmpty(this.cartKey) && Helper.isNetworkAvailable(this)) {
                    new CartSyncTask(this).sync();
                }
            }
        }

        return true;
    }

    @Override
    public final void onCartResponse(JSONObject body, Boolean showOnCart) {
        try {
            int code = body.getInt("code");
            String message = body.getString("message");
            // Code 1202 with that exact message (case ignored) and showOnCart true opens the cart
            // instead of a toast; code 1202 with showOnCart false only toasts the message. A
            // missing code or message throws JSONException, which is printed, and nothing is
            // shown.
            if(code == 1202 && message.equalsIgnoreCase("Item already exists in cart") && showOnCart.booleanValue()) {
                Intent details = new Intent(this, CartActivity.class);
                // SINGLE_TOP reuses a CartActivity already on top instead of stacking another one.
                details.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                this.startActivity(details);
                return;
            }
            this.showToast(body.getString("message"));
        }
        catch(JSONException exception) {
            exception.printStackTrace();
        }
    }

    public final void updateCartBadge(String count) {
        // A missing badge or a count of "0" leaves the badge hidden; a count of "3" makes the
        // layout visible, shows 3 and plays the flip animator over 1000 ms.
        if(this.cartBadge != null && !count.equalsIgnoreCase("0")) {
            View view = this.cartLayout;
            if(view != null) {
                view.setVisibility(View.VISIBLE);
                this.cartBadge.setText(count);
                AnimatorSet set = (AnimatorSet)AnimatorInflater.loadAnimator(this, R.animator.flip);
                set.setTarget(this.cartLayout);
                set.setDuration(1000L);
                set.start();
            }
        }

        // The icon is enabled whatever the count, so it can be clicked after a zero or failed
        // load.
        ImageView imageView = this.cartIcon;
        if(imageView != null) {
            imageView.setEnabled(true);
        }
    }

    @Override
    public final void onAddedToCart(final Boolean showOnCart) {
        // With showOnCart the cart screen opens; otherwise a toast confirms the add, and a sync,
        // when online, refreshes the badge count.
        if(showOnCart.booleanValue()) {
            Intent cartIntent = new Intent(this, CartActivity.class);
            cartIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            this.startActivity(cartIntent);
            return;
        }
        this.showToast("Added in cart");
        if(Helper.isNetworkAvailable(this)) {
            new CartSyncTask(this).sync();
        }
    }

    @Override
    public void onCartCountLoaded(final CartResponse cartResponse) {
        // A null response changes nothing; otherwise the count is the number of items, so three
        // entries give "3", and the badge is updated.
        if(cartResponse != null) {
            this.cartLoaded = Boolean.valueOf(true);
            this.cartCount = String.valueOf(cartResponse.items.size());
            this.updateCartBadge(this.cartCount);
        }
    }


    public final void styleButton(FancyButton btn) {
        // Buttons copy the toolbar colors with radius 4 and border width 2; without a custom color
        // they get black text on white with a colorOnBackground border.
        if(this.toolbarTheme != null && this.toolbarTheme.toolbarColor != 0) {
            RWViewerLog.d("arl: MyActivity: ", "load_title setupToolbar toolbarColor " + this.toolbarTheme.toolbarColor);
            btn.setTextColor(Color.parseColor(this.toolbarTheme.toolbarConfig.optString("iconsColor", "#FFFFFF")));
            btn.setBackgroundColor(this.toolbarTheme.toolbarColor);
            btn.setRadius(4);
            btn.setBorderWidth(2);
            // A pure white toolbar color switches to black text on white with a black border,
            // overriding the iconsColor text set above.
            if(this.toolbarTheme.toolbarColor == Color.WHITE) {
                btn.setBorderColor(Color.BLACK);
                btn.setBackgroundColor(Color.parseColor("#FFFFFF"));
                btn.setTextColor(Color.parseColor("#000000"));
            }
        }
        else {
            btn.setBackgroundColor(Color.parseColor("#FFFFFF"));
            btn.setRadius(4);
            btn.setTextColor(Color.parseColor("#000000"));
            btn.setFocusBackgroundColor(Color.parseColor("#dddddd"));
            btn.setBorderWidth(2);
            btn.setBorderColor(this.getResources().getColor(R.color.colorOnBackground));
        }
    }


    public final void setToolbarTitle(String title) {
        // setupToolbar runs first so the action bar exists; the title gets an up arrow, which
        // onOptionsItemSelected treats as back.
        this.setupToolbar();
        this.getSupportActionBar().setTitle(title);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setHomeButtonEnabled(true);
    }

    @Override
    public void onLoadingStart() {
    }

    @Override
    public void onLoadingFinish() {
    }

    @Override
    public void onErrorCode(int code) {
        // Code 1001 ends the session through a broadcast limited to this package, shows a toast
        // and closes the screen.
        if(code == 1001) {
            // The session is ended by SessionExpiredReceiver, as for the shelf's 1001 answers.
            sendBroadcast(new Intent(app.library.SessionExpiredReceiver.ACTION).setPackage(getPackageName()));
            Toast.makeText(this, "User session has been invalidated.", Toast.LENGTH_SHORT).show();
            this.finish();
        }
        else {
            // Any other error marks the cart as loaded with count 0, so updateCartBadge keeps the
            // badge hidden but re-enables the icon.
            this.cartLoaded = Boolean.valueOf(true);
            this.updateCartBadge(String.valueOf(0));
        }
    }

    public final void styleTabLayout(CustomTabLayout layout) {
        // Also refreshes toolbarTheme; tabs use the toolbar color with iconsColor text and
        // indicator, or rlColorPrimary with white when no custom color is set.
        DesignConfig theme = this.toolbarTheme = AppConfig.getInstance().design;
        String textColor;
        if(theme != null && theme.toolbarColor != 0) {
            textColor = theme.toolbarConfig.optString("iconsColor", "#FFFFFF");
            layout.setBackgroundColor(this.toolbarTheme.toolbarColor);
            layout.setTabTextColors(Color.parseColor(textColor), Color.parseColor(textColor));
            layout.setSelectedTabIndicatorColor(Color.parseColor(textColor));
        }
        else {
            layout.setBackgroundColor(this.getResources().getColor(R.color.rlColorPrimary));
            layout.setTabTextColors(Color.WHITE, Color.WHITE);
            layout.setSelectedTabIndicatorColor(Color.WHITE);
        }
    }

}
