/*
 * Volley success callback for the profile request. When the response has status true and a data
 * object, it shows the profile image, saves the profile fields in UserSessionStore and fills the
 * form if asked to.
 */
package android.paidlib.activity;

import android.text.TextUtils;

import app.prefs.UserSessionStore;

import com.android.volley.Response;

import org.json.JSONObject;

public final class SsoProfileResponseListener implements Response.Listener<JSONObject> {
    public final SsoProfileActivity activity;
    /**
     * When true, populateFields runs after the profile is saved.
     */
    public final boolean requestPermission;

    public SsoProfileResponseListener(SsoProfileActivity activity, boolean requestPermission) {
        this.activity = activity;
        this.requestPermission = requestPermission;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response == null) {
            return;
        }
        // A missing or false status, or a missing data object, is ignored and no message is shown.
        if (response.optBoolean("status")) {
            JSONObject data = response.optJSONObject("data");
            if (data != null) {
                // The avatar and background load only for a non-empty image. optString returns an
                // empty string for a missing key, so absent fields are saved as empty strings.
                if (!TextUtils.isEmpty(data.optString("image"))) {
                    activity.avatarView.setUserAvatarUrl(data.optString("image"));
                    activity.loadProfileImage(activity.backgroundImageView, data.optString("image"));
                }
                String mobile = data.optString("mobile_number");
                String first_name = data.optString("first_name");
                String last_name = data.optString("last_name");
                String image = data.optString("image");
                String gender = data.optString("gender");
                String country_name = data.optString("country_name");
                String dob = data.optString("dob");
                String about = data.optString("about");
                activity.countryIso = data.optString("country_iso", "");
                UserSessionStore userSessionStore = new UserSessionStore(activity.activity);
                userSessionStore.setCurrentUserEmail(data.optString("email"));
                userSessionStore.saveProfile(first_name, last_name, mobile, image, gender, country_name, dob, about);
                // populateFields runs only when requested, and only after saveProfile.
                if (requestPermission) {
                    activity.populateFields();
                }
            }
        }
    }
}
