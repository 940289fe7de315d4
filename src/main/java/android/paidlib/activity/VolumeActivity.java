/*
 * Shows the detail page of one volume. onCreate reads the publication and volume_id extras,
 * applies the design theme, binds the views and requests the volume detail through VolumeLoader.
 * showIssue fills in the cover, names, date, description and price; for a paid item it either asks
 * for the shelf status or shows the buy and preview buttons. Button taps open the viewer in full
 * or preview mode, or add the item to the cart through CartSyncTask. As a CartResponseListener,
 * the activity gets the cart result back in onCartResponse and onAddedToCart, which either go on
 * to CheckoutActivity or show a toast.
 */
package android.paidlib.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.wl.paidlib.R;
import android.wl.paidlib.helper.Helper;

import app.viewer.AppConfig;
import app.viewer.DesignConfig;
import app.listener.CartResponseListener;
import app.library.CartSyncTask;
import app.library.ViewerHelper;
import app.library.VolumeLoader;
import app.model.CollectionItem;
import app.storage.SessionStore;

import com.androidquery.AQuery;

import org.json.JSONException;
import org.json.JSONObject;

public class VolumeActivity extends Activity implements CartResponseListener {

    /**
     * Set to this in onCreate, as is owner; both serve as the Context for toasts, helpers and
     * intents.
     */
    public VolumeActivity host;

    /**
     * Read in onCreate and again on each buy tap. An empty or null value means the user is not
     * logged in.
     */
    public String sessionKey;
    public VolumeLoader volumeLoader;
    /**
     * Starts as the item from the intent extra and is replaced by the item passed to showIssue.
     */
    public CollectionItem issue;
    public VolumeActivity owner;

    public TextView publicationName;
    public TextView volumeName;

    public ImageView coverImage;
    public Button buyButton;
    public TextView priceView;
    public LinearLayout contentLayout;
    public RelativeLayout progressBarLayout;
    /**
     * Comes from the volume_id extra; null closes the activity at once.
     */
    public String volumeId;
    public ProgressBar progressBar;
    public Button pdfButton;
    public Button previewButton;

    public TextView pubDate;
    public TextView description;
    public DesignConfig theme;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.volume);
        host = this;
        owner = this;

        Bundle bundle = this.getIntent().getExtras();
        issue = (CollectionItem) bundle.getSerializable("publication");
        volumeId = bundle.getString("volume_id");
        AppConfig config = AppConfig.getInstance();
        theme = config.design;
        // theme is set first because initViews reads it for the background colour and the button
        // styles.
        initViews();
        volumeLoader = new VolumeLoader(this);
        sessionKey = SessionStore.getSessionKey(host);
        if (volumeId != null) {
            // The progress overlay stays up and the content stays hidden until showIssue runs.
            progressBarLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            // For example, volume_id 42 requests .../volumedetail/volume_id/42/object/full/.
            String url = "https://api.content.example/v2/content/volumedetail/volume_id/" + volumeId + "/object/full/";
            volumeLoader.requestManager.requestVolume(url, "load.issue.volley.tag");
            Helper.AnalyticsPage(this, "VolumeActivity");
        } else {
            // With no volume id nothing can be loaded. The toast says "No Network" when offline
            // and "Unable to load issue" otherwise.
            this.finish();
            String msg = "Unable to load issue";
            if (!Helper.isNetworkAvailable(host)) {
                msg = "No Network";
            }
            Toast.makeText(host, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * Shared click handler for the views set up in initViews. Views are matched by reference, so a
     * tap on the progress overlay matches no branch and does nothing.
     */
    public void onClick(View v) {
        if (v == pdfButton) {
            // Opens the full issue with the preview flag false. The id is turned into a String,
            // and the 150-size cover URL is passed.
            new ViewerHelper(host).gotoViewer(issue.id + "", false, issue.viewerType, issue.name, issue.getImageUrl("150"));
        } else if (v == previewButton) {
            // Only the preview branch checks the network before opening the viewer.
            if (!Helper.isNetworkAvailable(host)) {
                Helper.showToast(host, "No Network");
                return;
            }
            new ViewerHelper(host).gotoViewer(issue.id + "", true, issue.viewerType, issue.name, issue.getImageUrl("150"));
        } else if (v == buyButton) {
            // The key is re-read at tap time, so a login made after onCreate counts.
            sessionKey = SessionStore.getSessionKey(host);
            if (!Helper.isNetworkAvailable(owner)) {
                Helper.showToast(host, "No Network");
                return;
            }
            if (!TextUtils.isEmpty(sessionKey) && sessionKey != null) {
                new CartSyncTask(host).addToCart(issue.id, issue.publicationId, true);
            }
            else {
                // Without a session, the user is sent to SsoLoginActivity instead of adding to the
                // cart.
                Helper.showToast(host, "Please login to add to cart.");
                startActivity(new Intent(VolumeActivity.this, SsoLoginActivity.class));
            }
        }
    }

    /**
     * Renders a loaded volume. A null item shows a toast and closes the activity, choosing the
     * message by network state as onCreate does.
     */
    public final void showIssue(CollectionItem issue) {

        this.issue = issue;
        if (this.issue == null) {
            String msg = "Unable to load issue";
            if (!Helper.isNetworkAvailable(host)) {
                msg = "No Network";
            }
            Toast.makeText(host, msg, Toast.LENGTH_SHORT).show();
            this.finish();
        } else {
            // Swaps the loading overlay for the content.
            progressBarLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            // Button setup runs only when rawPrice is given; without it, the buttons keep their
            // earlier visibility.
            if (issue.rawPrice != null) {
                double price;
                price = Double.parseDouble(issue.rawPrice);
                // UI state changes for buttons
                progressBar.setVisibility(View.GONE);
                pdfButton.setVisibility(View.VISIBLE);
                // A paid item hides Read. Logged-in users who are online get a shelf-status
                // request; everyone else sees Buy and Preview.
                if (price > 0) {
                    pdfButton.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(sessionKey) && sessionKey != null && Helper.isNetworkAvailable(owner)) {
                        String url = "https://api.content.example/v2/user/shelf/isissueexists/vol_id/" + issue.id
                                + "/session_key/" + SessionStore.getSessionKey(volumeLoader.context);
                        volumeLoader.requestManager.requestShelfStatus(url, "check.inshelf.volley.tag");
                    } else {
                        buyButton.setVisibility(View.VISIBLE);
                        previewButton.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    }
                } else {
                    // A free item keeps Read visible.
                    progressBar.setVisibility(View.GONE);
                }
            }
            AQuery aq = new AQuery(this.coverImage);
            String coverImage = issue.getImageUrl("150");
            // The cover loads only when a 150-size URL exists.
            if (coverImage != null) {
                Helper.loadImage(this, coverImage, this.coverImage, null);
            }

            publicationName.setText(issue.publicationName);
            volumeName.setText(issue.volumeName);
            pubDate.setText(issue.publishDate);
            // The description is rendered from HTML and left untouched when null or empty.
            if (issue.description != null && !issue.description.isEmpty()) {
                description.setText(Html.fromHtml(issue.description, Html.FROM_HTML_MODE_LEGACY));
            }


            double sellingPrice = issue.getPrice();
            if (sellingPrice > 0) {
                Boolean isSpanned = false;

                double originalPrice = 0;
                // With a discount, originalPrice holds getDiscountPrice, and the strike-through is
                // used only when the selling price is higher.
                if (issue.hasDiscount()) {
                    originalPrice = issue.getDiscountPrice();
                    // Strike through the higher price and show the lower one after it
                    if (sellingPrice > originalPrice) {
                        // For example, 200 and 150 give "INR 200.00  INR 150.00" with start at 10,
                        // so only "INR 200.00" is struck through.
                        priceView.setText("INR " + String.format("%.2f", sellingPrice), TextView.BufferType.SPANNABLE);
                        int start = priceView.getText().length();
                        // setText without a buffer type keeps the SPANNABLE type set just above,
                        // which is what lets the cast to Spannable below succeed.
                        priceView.setText(priceView.getText() + "  INR " + String.format("%.2f", originalPrice));
                        Spannable spannable = (Spannable) priceView.getText();
                        spannable.setSpan(new StrikethroughSpan(), 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        isSpanned = true;
                    }
                }
                // With no discount, or a discount price not below the selling price, the plain
                // price is shown, e.g. "INR 200.00".
                if (!isSpanned) {
                    priceView.setText("INR " + String.format("%.2f", sellingPrice));
                }

            } else {
                // A zero or negative price shows "Free".
                priceView.setText("Free");
            }
        }
    }

    /**
     * Binds the views and routes their clicks to onClick. It hides the content and Buy until
     * showIssue decides what to show.
     */
    public final void initViews() {

        View rootLayout = findViewById(R.id.rl_view);
        if(this.theme != null) {
            // A backgroundColor of 0 leaves the layout's own background in place.
            if(this.theme.backgroundColor != 0) {
                rootLayout.setBackgroundColor(this.theme.backgroundColor);
            }
        }
        contentLayout = findViewById(R.id.ll_content);
        coverImage = findViewById(R.id.iv_product);
        publicationName = findViewById(R.id.tv_publication_name);
        volumeName = findViewById(R.id.tv_vol_name);
        pdfButton = findViewById(R.id.btn_pdf);
        previewButton = findViewById(R.id.btn_preview);
        buyButton = findViewById(R.id.btn_buy);
        priceView = findViewById(R.id.tv_price);
        pubDate = findViewById(R.id.tv_pub_date);
        description = findViewById(R.id.tv_issue_description);
        progressBarLayout = findViewById(R.id.RL_progress_bar);
        progressBar = findViewById(R.id.btn_progress);
        // Giving the overlay a listener makes it clickable, so touches on it do not reach the
        // views beneath.
        progressBarLayout.setOnClickListener(this::onClick);
        previewButton.setOnClickListener(this::onClick);
        pdfButton.setOnClickListener(this::onClick);
        buyButton.setOnClickListener(this::onClick);
        contentLayout.setVisibility(View.GONE);
        buyButton.setVisibility(View.GONE);
        // styleButton reads theme, which onCreate must already have set.
        styleButton(buyButton);
        styleButton(pdfButton);
        styleButton(previewButton);
    }

    /**
     * With a non-zero toolbar colour, the text colour comes from the toolbar config's iconsColor
     * (white when absent) and the background is the toolbar colour. No theme, or a toolbar colour
     * of 0, gives white text on black.
     */
    public final void styleButton(Button btn){
        if (theme != null && theme.toolbarColor != 0){
            btn.setTextColor(Color.parseColor(theme.toolbarConfig.optString("iconsColor", "#FFFFFF")));
            btn.setBackgroundColor(theme.toolbarColor);
            // A white toolbar colour would make a white button, so black with white text is used
            // instead.
            if (theme.toolbarColor == Color.WHITE){
                btn.setBackgroundColor(Color.parseColor("#000000"));
                btn.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }else {
            btn.setBackgroundColor(Color.parseColor("#000000"));
            btn.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    @Override
    public final void onCartResponse(JSONObject response, Boolean showOnCart) {
        try {
            int code = response.getInt("code");
            if (code == 1202 && showOnCart) {
                Intent cartIntent = new Intent(host, CheckoutActivity.class);
                // SINGLE_TOP reuses a CheckoutActivity that is already on top instead of stacking
                // another.
                cartIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                host.startActivity(cartIntent);
                finish();
            } else {
                String msg = response.getString("message");
                Toast.makeText(host, msg, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAddedToCart(Boolean status) {
        if (status) {
            Intent checkout = new Intent(owner, CheckoutActivity.class);
            startActivity(checkout);
            finish();
        } else {
            Toast.makeText(host, R.string.item_added_in_cart, Toast.LENGTH_SHORT).show();
        }
    }

}
