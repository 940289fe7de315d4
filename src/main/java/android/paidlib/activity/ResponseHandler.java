/*
 * Handles the reply to a profile request sent from the profile activity. Both paths first close
 * the progress overlay if it is still showing. A success reply whose "status" is true shows a
 * snackbar and reloads the profile, while a network error shows a connection message.
 */
package android.paidlib.activity;

import android.wl.paidlib.R;

import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONObject;

import app.request.JsonCallback;

public final class ResponseHandler implements JsonCallback {
    public final SsoProfileActivity activity;

    public ResponseHandler(SsoProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JSONObject jsonResponse) {
        if (activity.progressHud.isShowing()) {
            activity.progressHud.dismiss();
        }

        // A null reply does nothing beyond closing the overlay, and so does a missing or false
        // "status", because optBoolean yields false for an absent key.
        if (jsonResponse != null && jsonResponse.optBoolean("status")) {
            Snackbar.make(activity.emailField, activity.getString(R.string.successfully_updated), Snackbar.LENGTH_SHORT).show();
            activity.fetchUserProfile(false);
        }
    }

    @Override
    public final void onError(VolleyError error) {
        if (activity.progressHud.isShowing()) {
            activity.progressHud.dismiss();
            // The connection message appears only when the overlay was still up, since it sits
            // inside the same check.
            Snackbar.make(activity.emailField, activity.getString(R.string.check_internet_connection), Snackbar.LENGTH_SHORT).show();
        }
    }
}
