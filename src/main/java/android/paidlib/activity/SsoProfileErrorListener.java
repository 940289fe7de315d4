/*
 * Volley error callback for the profile request; any error, whatever its cause, shows a
 * check-your-connection snackbar anchored on the profile's email field.
 */
package android.paidlib.activity;

import android.wl.paidlib.R;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;

public final class SsoProfileErrorListener implements Response.ErrorListener {
    public final SsoProfileActivity activity;

    public SsoProfileErrorListener(SsoProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Snackbar.make(activity.emailField, activity.getString(R.string.check_internet_connection), Snackbar.LENGTH_SHORT).show();
    }
}
