package android.paidlib.activity;

import android.app.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The profile could not be fetched after sign-in: the session is already saved, so sign-in still
 * returns OK.
 */
public final class ProfileErrorListener implements Response.ErrorListener {
    public final SsoLoginActivity activity;

    public ProfileErrorListener(SsoLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (activity.progressHud.isShowing()) {
            activity.progressHud.dismiss();
        }
        activity.setResult(Activity.RESULT_OK, new android.content.Intent());
        activity.finish();
    }
}
