/*
 * Applies the shelf-status reply for a title to TitleDescriptionActivity. A paid title that is not
 * yet in the shelf switches to preview mode. For a user without a subscription it also shows the
 * price buttons and may start a purchase at once. A free or owned title switches to read mode,
 * with the cart and subscribe layouts hidden. Every path, including a thrown exception, hides
 * purchasedProgress, shows parentLayout and calls updateState.
 */
package android.paidlib.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.request.RequestHelper;

import com.android.volley.Response;

import app.model.DigicaseItem;

import java.util.HashMap;

import org.json.JSONObject;

public final class TitleStatusListener implements Response.Listener<JSONObject> {

    public final TitleDescriptionActivity activity;
    public final boolean readRequested;

    public TitleStatusListener(TitleDescriptionActivity activity, boolean readRequested) {
        this.activity = activity;
        this.readRequested = readRequested;
    }

    @Override
    public final void onResponse(JSONObject json) {
        try {
            JSONObject object = json;
            if (object.optBoolean("status")) {
                JSONObject jsonobject2 = object.optJSONObject("data");
                if (jsonobject2 != null) {
                    // isInShelf changes only when a data object is present; otherwise the value
                    // already held by the activity is used below.
                    activity.isInShelf = jsonobject2.optBoolean("result");
                }
                TitleDescriptionActivity title = activity;
                // For example, titlePrice 49.0 with isInShelf false gives preview mode. A
                // titlePrice of 0.0, or any price with isInShelf true, takes the read branch.
                if (title.titlePrice > 0.0d && !title.isInShelf) {
                    activity.pdfButton.setText("Preview");
                    activity.isPreview = true;
                    activity.purchasedProgress.setVisibility(View.GONE);
                    TitleDescriptionActivity title2 = activity;
                    if (!title2.isSubscribed) {
                        title2.showPriceButtons();
                        TitleDescriptionActivity title3 = activity;
                        // A purchase starts on its own only when the activity allows autoPurchase
                        // and this check was made for a read request.
                        if (title3.autoPurchase && readRequested) {
                            if (!title3.isDigicase) {
                                title3.addToCart();
                            } else {
                                DigicaseItem card = title3.selectedDigicase;
                                HashMap<String, String> c = new HashMap<>();
                                // For a digicase, the generatelink request goes out with empty
                                // params, and CheckoutUrlListener receives the selected digicase
                                // to continue.
                                RequestHelper.getInstance(title3.activity).postRequest("https://api.content.example/v2/user/session/generatelink", c, new CheckoutUrlListener(title3, card));
                            }
                        }
                    }
                } else {
                    title.addToCartLayout.setVisibility(View.GONE);
                    activity.subscribeLayout.setVisibility(View.GONE);
                    activity.pdfButton.setText("Read");
                    activity.isPreview = false;
                    activity.isPurchased = true;
                    // Only one adapter is refreshed: the issue adapter when it exists, otherwise
                    // the clip adapter.
                    RecyclerView.Adapter adapter = activity.issueAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    } else {
                        RecyclerView.Adapter clipAdapter = activity.clipAdapter;
                        if (clipAdapter != null) {
                            clipAdapter.notifyDataSetChanged();
                        }
                    }
                    activity.purchasedProgress.setVisibility(View.GONE);
                }
                activity.purchasedProgress.setVisibility(View.GONE);
                activity.parentLayout.setVisibility(View.VISIBLE);
            } else {
                activity.purchasedProgress.setVisibility(View.GONE);
                activity.parentLayout.setVisibility(View.VISIBLE);
            }
            activity.updateState();
        } catch (Exception ignored) {
            // After an exception, the layout is still restored so the screen is not left on the
            // progress indicator.
            activity.updateState();
            activity.purchasedProgress.setVisibility(View.GONE);
            activity.parentLayout.setVisibility(View.VISIBLE);
        }
    }
}
