/*
 * Sends the sign-in screen's form requests through one DataLoader that has this object as its
 * callback. Each answer goes back to the SsoLoginActivity by the tag its request carried. A null
 * response, a false or absent status and a transport error each end in onRequestError. A
 * successful answer picks the next screen step by its tag: login, OTP token, registration confirm
 * or password reset.
 */
package app.api;

import android.content.Context;
import android.paidlib.activity.SsoLoginActivity;
import android.wl.paidlib.constant.Constant;

import com.android.volley.VolleyError;

import org.json.JSONObject;

import java.util.HashMap;

import app.request.DataLoader;
import app.request.LoaderCallback;

/**
 * The sign-in screen's account calls (login, OTP, register, confirm, password reset). Each answer
 * goes back to the screen by its request tag.
 */
public final class AccountApi implements LoaderCallback {
    public static final String LOGIN_TAG = "do.login.volley.tag";

    public final Context context;
    public final SsoLoginActivity activity;
    public final DataLoader requester;

    public AccountApi(Context context, SsoLoginActivity activity) {
        this.context = context;
        this.activity = activity;
        this.requester = new DataLoader(context, this);
    }

    /** loginType "email" signs in with email and password, "mobile" with the OTP and its token. */
    public void login(String user, String password, String otp, String otpToken, String loginType) {
        HashMap<String, String> params = new HashMap<>();
        // The user value is sent as mobile_number only for "mobile"; any other type, null
        // included, sends it as email.
        params.put("mobile".equals(loginType) ? "mobile_number" : "email", user);
        params.put("password", password);
        params.put("otp", otp);
        params.put("token", otpToken);
        params.put("login_type", loginType);
        params.put("src", context.getPackageName());
        requester.postForm(Constant.DO_LOGIN_API, LOGIN_TAG, params);
    }

    /** Signs in with a Google id token or a Facebook access token. */
    public void loginWithProvider(String provider, String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("login_type", provider);
        params.put("provider", provider);
        params.put("access_token", token);
        params.put("src", context.getPackageName());
        requester.postForm(Constant.DO_LOGIN_API, LOGIN_TAG, params);
    }

    @Override
    public void VPreExecute() {
    }

    @Override
    public void VResponse(JSONObject response, String tag) {
        // A missing response and a false or absent status are both failures; the screen receives
        // the raw response, which may be null.
        if (response == null || !response.optBoolean("status")) {
            activity.onRequestError(response);
            return;
        }
        JSONObject data = response.optJSONObject("data");
        // The top-level message wins. The data object's message is used only when there is no
        // top-level message, and with no data the fallback is empty. For example,
        // {"status":true,"data":{"message":"sent"}} gives "sent".
        String message = response.optString("message", data == null ? "" : data.optString("message"));
        if (LOGIN_TAG.equals(tag)) {
            // The session key is null when data is missing, and also when session_key is absent,
            // because of the null default given to optString.
            activity.onLoginSuccess(data == null ? null : data.optString("session_key", null));
        } else if ("do.otp.volley.tag".equals(tag)) {
            // Keeps the OTP token on the activity for the later mobile login call; an answer
            // without a token leaves it empty.
            activity.otpToken = data == null ? "" : data.optString("token", "");
        } else if ("do.otp.confirm.volley.tag".equals(tag) || "do.confirm.volley.tag".equals(tag)) {
            activity.onRegisterSuccess();
        } else if ("do.otp.register.volley.tag".equals(tag)) {
            activity.showVerifyCodeView(message);
        } else if ("do.genrate.new.password.volley.tag".equals(tag)) {
            activity.showResetPasswordView(message);
        } else if ("do.update.new.password.volley.tag".equals(tag)) {
            activity.onPasswordResetSuccess();
        }
    }

    @Override
    public void VError(VolleyError error, String tag) {
        // A transport error has no body, so the screen gets null, just as it does for a missing
        // response.
        activity.onRequestError(null);
    }
}
