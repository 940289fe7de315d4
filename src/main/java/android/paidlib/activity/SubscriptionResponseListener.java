package android.paidlib.activity;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.widget.TextView;
import android.wl.paidlib.R;
import android.wl.paidlib.helper.Helper;

import androidx.cardview.widget.CardView;

import com.android.volley.Response;

import app.model.SubscriptionInfo;

import java.util.Objects;

import org.json.JSONObject;

public final class SubscriptionResponseListener implements Response.Listener<JSONObject> {
    public final TitleDescriptionActivity activity;

    public SubscriptionResponseListener(TitleDescriptionActivity activity) {
        this.activity = activity;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(JSONObject jSONObject) {
        String unused = this.activity.screenName;
        Objects.toString(jSONObject);
        // A false status or a missing data object leaves the subscription card hidden.
        if (jSONObject.optBoolean("status")) {
            JSONObject optJSONObject = jSONObject.optJSONObject("data");
            if (optJSONObject == null) {
                return;
            }
            SubscriptionInfo subscriptionInfo = new SubscriptionInfo(optJSONObject);
            TitleDescriptionActivity titleDescriptionActivity = this.activity;
            titleDescriptionActivity.getClass();
            if (subscriptionInfo.freeSubscription) {
                titleDescriptionActivity.activeSubscriptionText.setText("You are subscribed to free issues of " + titleDescriptionActivity.titleName);
            } else {
                titleDescriptionActivity.activeSubscriptionText.setText("You have active subscription for " + titleDescriptionActivity.titleName);
            }
            // The text is set but stays hidden (8 is GONE); only the card with the date is shown.
            titleDescriptionActivity.activeSubscriptionText.setVisibility(8);
            // The label depends on nextDue; the date after it goes through
            // Helper.formatDateString.
            String str = subscriptionInfo.nextDue ? "Next due date : " : "Subscription expiry date : ";
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str + Helper.formatDateString(subscriptionInfo.expiryDate));
            // Bolds the label without its trailing space (1 is BOLD). "Next due date : " has 16
            // characters, so the span runs from 0 to 15. 33 is SPAN_EXCLUSIVE_INCLUSIVE.
            spannableStringBuilder.setSpan(new StyleSpan(1), 0, str.length() - 1, 33);
            titleDescriptionActivity.subscriptionPeriodText.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
            ((CardView) titleDescriptionActivity.findViewById(R.id.activeSubscriptionCV)).setVisibility(0);
        }
    }
}
