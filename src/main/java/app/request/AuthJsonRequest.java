/*
 * A GET request for a JSON object whose headers carry the default user agent and, when one is
 * stored, the session key, which is read through the helper's context each time headers are built.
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

public final class AuthJsonRequest extends JsonObjectRequest {

    /**
     * Supplies the context that getHeaders uses to look up the session key at send time.
     */
    public final RequestHelper helper;

    public AuthJsonRequest(RequestHelper helper, String url,
                           Response.Listener<JSONObject> listener,
                           Response.ErrorListener errorListener)
    {
        super(Method.GET, url, null, listener, errorListener);
        this.helper = helper;
    }

    @Override
    public Map getHeaders()
    {
        HashMap headers = new HashMap();
        headers.put("User-Agent", Helper.getDefaultUserAgent());
        String sessionKey = SessionStore.getSessionKey(helper.context);
        // The header is left out entirely when the stored key is null or empty, rather than sent
        // blank.
        if (sessionKey != null && !TextUtils.isEmpty(sessionKey))
            headers.put("session-key", sessionKey);

        return headers;
    }
}
