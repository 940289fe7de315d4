/*
 * Shows the title screen's subscription state from a JSON response. When status is true and a data
 * object is present, it builds the subscription info and fills the active-subscription text. It
 * then shows the subscription card with a bold label and the formatted expiry date. Any other
 * response changes nothing.
 */
package android.paidlib.activity;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;
import android.wl.paidlib.R;
import android.wl.paidlib.helper.Helper;

import com.android.volley.Response;

import app.model.SubscriptionInfo;

import org.json.JSONObject;

public final class SubscriptionResponseListener implements Response.Listener<JSONObject> {
    public final TitleDescriptionActivity activity;

    public SubscriptionResponseListener(TitleDescriptionActivity activity) {
        this.activity = activity;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(JSONObject response) {
        // A missing or false status leaves every view untouched, so the card stays as it was.
        if (response.optBoolean("status")) {
            JSONObject data = response.optJSONObject("data");
            if (data == null) {
                return;
            }
            SubscriptionInfo subscriptionInfo = new SubscriptionInfo(data);
            // Free subscriptions get the free-issues wording and any other subscription gets the
            // active-subscription wording, both ending with the title name.
            if (subscriptionInfo.freeSubscription) {
                this.activity.activeSubscriptionText.setText("You are subscribed to free issues of " + this.activity.titleName);
            } else {
                this.activity.activeSubscriptionText.setText("You have active subscription for " + this.activity.titleName);
            }
            // The text is set but stays hidden; only the card with the date is shown.
            this.activity.activeSubscriptionText.setVisibility(View.GONE);
            // nextDue picks the label; the same expiry date follows either one.
            String label = subscriptionInfo.nextDue ? "Next due date : " : "Subscription expiry date : ";
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(label + Helper.formatDateString(subscriptionInfo.expiryDate));
            // Bolds the label without its trailing space. "Next due date : " has 16 characters, so
            // the span runs from 0 to 15.
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, label.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // SPANNABLE keeps the bold span on the displayed text.
            this.activity.subscriptionPeriodText.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
            this.activity.findViewById(R.id.activeSubscriptionCV).setVisibility(View.VISIBLE);
        }
    }
}
