/*
 * Handles the reply to a profile update on the screen held by ActivityHolder. A reply whose status
 * is true clears the chosen bitmap and image file and refreshes the user data; any other reply, or
 * null, only hides the progress indicator if it is showing.
 */
package app.request;

import android.paidlib.activity.ActivityHolder;

import com.android.volley.Response;

import org.json.JSONObject;

public final class ProfileUpdateListener implements Response.Listener<JSONObject>
{
    public final SubscribeItemClickListener target;

    public ProfileUpdateListener(ActivityHolder target) {
        this.target = target;
    }

    @Override
    public void onResponse(JSONObject response)
    {
        ActivityHolder activityHolder = (ActivityHolder)target;
        // optBoolean yields false when status is missing or can't be read as a boolean, so such
        // replies take the failure path.
        if (response != null && response.optBoolean("status"))
        {
            activityHolder.activity.selectedBitmap = null;
            activityHolder.activity.imageFile = null;
            activityHolder.activity.updateUserData();
            return;
        }
        if (activityHolder.activity.progressHud.isShowing())
            activityHolder.activity.progressHud.dismiss();
    }
}
