package android.paidlib.activity;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

/**
 * Facebook sign-in result: the access token signs the user in to the library; an error is shown.
 */
public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    public final SsoLoginActivity activity;

    public FacebookLoginCallback(SsoLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginResult result) {
        activity.apiClient.loginWithProvider("facebook", result.getAccessToken().getToken());
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException error) {
        activity.onRequestError(null);
    }
}
