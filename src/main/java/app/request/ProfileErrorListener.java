/*
 * Handles a failed profile request for the screen held by ActivityHolder. When the progress
 * indicator is showing, it is dismissed and a short Snackbar anchored to the email field asks the
 * user to check the connection.
 */
package app.request;

import android.paidlib.activity.ActivityHolder;
import android.wl.paidlib.R;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;

public final class ProfileErrorListener implements Response.ErrorListener
{
    public final SubscribeItemClickListener target;

    public ProfileErrorListener(ActivityHolder target) {
        this.target = target;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        ActivityHolder activityHolder = (ActivityHolder)target;
        // If the indicator is already hidden, the error is dropped with no message.
        if (activityHolder.activity.progressHud.isShowing())
        {
            activityHolder.activity.progressHud.dismiss();
            Snackbar.make(activityHolder.activity.emailField, activityHolder.activity.getString(R.string.check_internet_connection),
                    Snackbar.LENGTH_SHORT).show();
        }
    }
}
