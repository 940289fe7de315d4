/*
 * Handles the JSON reply to a checkout-link request for one item. When status is true and a data
 * object is present, it builds a checkout address from the returned link plus a return parameter
 * picked by the item's type and subscription state, then opens the checkout screen. Otherwise it
 * shows a toast on the calling screen.
 */
package android.paidlib.activity;

import android.content.Intent;
import android.widget.Toast;

import app.request.JsonCallback;

import com.android.volley.VolleyError;

import app.model.DigicaseItem;

import org.json.JSONObject;

public final class CheckoutUrlListener implements JsonCallback{

    public final TitleDescriptionActivity activity;
    public final DigicaseItem product;

    public CheckoutUrlListener(TitleDescriptionActivity activity, DigicaseItem product) {
        this.activity = activity;
        this.product = product;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        if (response != null) {
            String LOG_TAG = this.activity.screenName;
            boolean status = response.optBoolean("status");
            JSONObject data = response.optJSONObject("data");
            if (!status || data == null) {
                Toast.makeText(this.activity.activity, "No Network", Toast.LENGTH_LONG).show();
                return;
            }
            String url = data.optString("link");
            TitleDescriptionActivity title = this.activity;
            DigicaseItem item = this.product;
            String checkoutUrl = url;
            // An item counts as an extension only when it is already subscribed and not expired.
            boolean extend = item.subscribed && !item.expired;
            // There are three cases. Any type other than "single" (compared ignoring case) gets
            // the subscribe return path. A single item being extended gets the checkout return
            // path with type=extend. Any other single item gets the plain checkout return path.
            // Each case appends the item id.
            checkoutUrl = !item.type.equalsIgnoreCase("single") ? checkoutUrl + "?ru=https://www.newsstand.example/read/digicasesubscribe/show/" + item.id + "?source=com.newsstand" : extend ? checkoutUrl + "?ru=https://www.newsstand.example/read/digicasecheckout/show/" + item.id + "?source=com.newsstand&type=extend" : checkoutUrl + "?ru=https://www.newsstand.example/read/digicasecheckout/show/" + item.id + "?source=com.newsstand";
            Intent intent = new Intent(title.activity, CheckoutActivity.class);
            intent.putExtra("url", checkoutUrl);
            intent.putExtra("digicaseCheckout", true);
            title.startActivity(intent);
            title.cartRequestPending = false;
            title.cartRequestPending = false;
            return;
        }
        // A null response gets the same toast as a false status or a missing data object.
        Toast.makeText(this.activity.activity, "No Network", Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onError(VolleyError error) {
        // Request failures show the error's localized message instead of the fixed text.
        Toast.makeText(this.activity.activity, error.getLocalizedMessage(), Toast.LENGTH_LONG).show();
    }
}
