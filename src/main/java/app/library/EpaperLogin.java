/*
 * Posts a provider name and access token to the session-start call through the shared
 * RequestHelper, with this object as the JSON callback. Only an answer with status true and a
 * non-empty session_key in data passes that key to ReadwhereLibrary. Every other answer, transport
 * errors included, is only logged.
 */
package app.library;

import android.content.Context;
import android.wl.paidlib.ReadwhereLibrary;
import android.wl.paidlib.constant.Constant;

import com.android.viewerlib.utility.RWViewerLog;
import com.android.volley.VolleyError;

import org.json.JSONObject;

import java.util.HashMap;

import app.request.JsonCallback;
import app.request.RequestHelper;

/**
 * Starts an e-paper session from the host app's sign-in (provider and access token); the session
 * key it returns becomes the library's session.
 */
public final class EpaperLogin implements JsonCallback {
    public final Context context;

    public EpaperLogin(Context context) {
        this.context = context;
    }

    public void login(String provider, String accessToken) {
        HashMap<String, String> params = new HashMap<>();
        params.put("provider", provider);
        params.put("access_token", accessToken);
        RequestHelper.getInstance(context).postRequest(Constant.START_SESSION_API, params, this);
    }

    @Override
    public void onSuccess(JSONObject object) {
        JSONObject data = object == null ? null : object.optJSONObject("data");
        // The null default keeps an absent key null, which lets the check below reject both a
        // missing key and an empty one.
        String sessionKey = data == null ? null : data.optString("session_key", null);
        if (object != null && object.optBoolean("status") && sessionKey != null && !sessionKey.isEmpty()) {
            ReadwhereLibrary.getInstance().onSuccessfullLogin(sessionKey);
        } else {
            RWViewerLog.d("arl: EpaperLogin: ", "session not started " + object);
        }
    }

    @Override
    public void onError(VolleyError error) {
        RWViewerLog.d("arl: EpaperLogin: ", "session not started " + error);
    }
}
