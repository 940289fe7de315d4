/*
 * Volley success listener for the SSO profile request. When the JSON response has status true and
 * a data object, it saves the email and profile fields through UserSessionStore and stores the
 * user id under PREF_KEY_CURRENT_USER_ID. It then returns RESULT_OK to the caller and finishes
 * SsoLoginActivity. A null response leaves the activity open and saves nothing.
 */
package android.paidlib.activity;

import android.app.Activity;
import android.content.Intent;

import com.android.volley.Response;

import org.json.JSONObject;

import app.prefs.PreferenceUtils;
import app.prefs.UserSessionStore;

public final class SsoLoginResponseListener implements Response.Listener {
   public final SsoLoginActivity activity;

   public SsoLoginResponseListener(SsoLoginActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onResponse(Object response) {
      JSONObject profile = (JSONObject) response;
      if(profile!=null){

         // optBoolean yields false when "status" is missing, so such a response saves no profile.
         boolean status=profile.optBoolean("status");

         if (status) {
            JSONObject data = profile.optJSONObject("data");
            if (data != null) {
               String mobile_number = data.optString("mobile_number");
               String firstname=data.optString("first_name");
               String lastname = data.optString("last_name");
               String image = data.optString("image");
               String gender = data.optString("gender");
               String country=data.optString("country_name");
               String dob = data.optString("dob");
               String about = data.optString("about");

               String email=data.optString("email");

               UserSessionStore sessionStore = new UserSessionStore(this.activity);

               sessionStore.setCurrentUserEmail(email);
               sessionStore.saveProfile(firstname, lastname, mobile_number, image, gender, country, dob, about);
               // The user id is written straight into the store's preferences under its own key
               // instead of through saveProfile.
               PreferenceUtils.saveString(sessionStore.getPrefs(), "PREF_KEY_CURRENT_USER_ID", data.optString("user_id"));
            }
         }

         // RESULT_OK is returned even when status is false or data is absent.
         this.activity.setResult(Activity.RESULT_OK, new Intent());
         this.activity.finish();
      }
   }
}
