/*
 * A GET request for a JSON object at a fixed profile endpoint, sent with the default user agent
 * and, when stored, the session key read through the helper's context.
 */
package app.request;

import android.text.TextUtils;

import com.android.viewerlib.helper.Helper;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import app.storage.SessionStore;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class ProfileRequest extends JsonObjectRequest
{
    public final RequestHelper helper;
    public final HashMap cachedHeaders;

    public ProfileRequest(RequestHelper helper,
                          Response.Listener<JSONObject> listener,
                          Response.ErrorListener errorListener)
    {
        super(Method.GET, "https://api.viewer.example/v2/user/profile/get/",
                null, listener, errorListener);
        this.helper = helper;
        this.cachedHeaders = null;
    }

    @Override
    public Map getHeaders()
    {
        if (cachedHeaders != null)
            return cachedHeaders;

        HashMap headers = new HashMap();
        headers.put("User-Agent", Helper.getDefaultUserAgent());

        String sessionId = SessionStore.getSessionKey(helper.context);
        // Left out for a null or empty key, so the request then carries only the user agent.
        if (sessionId != null && !TextUtils.isEmpty(sessionId))
            headers.put("session-key", sessionId);

        return headers;
    }
}
