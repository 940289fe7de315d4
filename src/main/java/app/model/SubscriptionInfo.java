/*
 * Reads the subscription flags and expiry date from JSON; absent flags are false and an absent
 * expiry date is an empty string.
 */
package app.model;

import org.json.JSONObject;

/**
 * The user's last active subscription of a title.
 */
public class SubscriptionInfo {
    public boolean freeSubscription;
    public boolean nextDue;
    public String expiryDate;

    public SubscriptionInfo(JSONObject json) {
        freeSubscription = json.optBoolean("free_subscription");
        nextDue = json.optBoolean("next_due");
        expiryDate = json.optString("expiry_date");
    }
}
