/*
 * Logs the user out when the dialog button is clicked: it signs out of the Facebook SDK, clears
 * the stored profile and session key, then leaves the profile screen.
 */
package android.paidlib.activity;

import android.content.DialogInterface;

import app.storage.SessionStore;

import com.facebook.login.LoginManager;

public final class SsoLogoutListener implements DialogInterface.OnClickListener {
    public final SsoProfileActivity activity;

    public SsoLogoutListener(SsoProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        SsoProfileActivity currentActivity = activity;
        try {
            // Runs in its own try so a failed SDK logout still lets the local data be cleared.
            LoginManager.getInstance().logOut();
        } catch (Exception e) {
            e.printStackTrace();
        }
        currentActivity.preferences.clearSession();
        currentActivity.preferences.setCurrentUserEmail("");
        // HomeActivity treats an empty session key as logged out.
        SessionStore.saveSessionKey(currentActivity, "");
        currentActivity.preferences.resetCredits();
        currentActivity.onBackPressed();
    }
}
