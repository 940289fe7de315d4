package android.paidlib.activity;

import android.text.TextUtils;

import app.prefs.UserSessionStore;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Volley listener for the profile request. It does nothing unless the response is non-null JSON
 * with status true and a data object.
 */
public final class SsoProfileResponseListener implements Response.Listener<JSONObject> {
    public final SsoProfileActivity activity;
    public final boolean requestPermission;

    public SsoProfileResponseListener(SsoProfileActivity activity, boolean requestPermission) {
        this.activity = activity;
        this.requestPermission = requestPermission;
    }

    @Override
    public void onResponse(JSONObject response) {
        JSONObject obj = response;
        if (obj == null) {
            return;
        }
        SsoProfileActivity currentActivity = activity;
        boolean shouldRequestPermission = requestPermission;
        if (obj.optBoolean("status")) {
            JSONObject jsonObject = obj.optJSONObject("data");
            if (jsonObject != null) {
                // Avatar and background are updated only when the image field is non-empty.
                if (!TextUtils.isEmpty(jsonObject.optString("image"))) {
                    currentActivity.avatarView.setUserAvatarUrl(jsonObject.optString("image"));
                    currentActivity.loadProfileImage(currentActivity.backgroundImageView, jsonObject.optString("image"));
                }
                String mobile = jsonObject.optString("mobile_number");
                String first_name = jsonObject.optString("first_name");
                String last_name = jsonObject.optString("last_name");
                String image = jsonObject.optString("image");
                String gender = jsonObject.optString("gender");
                String country_name = jsonObject.optString("country_name");
                String dob = jsonObject.optString("dob");
                String about = jsonObject.optString("about");
                // country_iso defaults to empty when absent. Other fields fall back to optString's
                // empty default.
                currentActivity.countryIso = jsonObject.optString("country_iso", "");
                UserSessionStore userSessionStore = new UserSessionStore(currentActivity.activity);
                userSessionStore.setCurrentUserEmail(jsonObject.optString("email"));
                userSessionStore.saveProfile(first_name, last_name, mobile, image, gender, country_name, dob, about);
                // The stored profile is always updated, but the on-screen fields are filled only
                // when requestPermission was true.
                if (shouldRequestPermission) {
                    currentActivity.populateFields();
                }
            }
        }
    }
}
