/*
 * Opens the profile screen when a stored user id is present, and otherwise opens the SSO login
 * screen in sign-up mode with epaper as the source.
 */
package android.paidlib.activity;

import android.content.Intent;
import android.text.TextUtils;

import app.common.SsoNavigator;

import app.storage.SessionStore;

public final class HomeSsoNavigator implements SsoNavigator {
    public final HomeActivity activity;

    public HomeSsoNavigator(HomeActivity activity) {
        this.activity = activity;
    }

    @Override // common.SsoNavigator
    public final void openProfileOrLogin() {
        if (!TextUtils.isEmpty(SessionStore.getUserId(this.activity.activity))) {
            this.activity.startActivity(new Intent(this.activity.getBaseContext(), SsoProfileActivity.class));
            return;
        }
        Intent intent = new Intent(this.activity.getBaseContext(), SsoLoginActivity.class);
        intent.putExtra("screen_open", "signUp");
        intent.putExtra("from", "epaper");
        // Opened for a result, so the outcome returns to the home activity under request code
        // 1112.
        this.activity.startActivityForResult(intent, 1112);
    }
}
