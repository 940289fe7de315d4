/*
 * A GET request for a JSON object used by DataLoader.fetchFresh; its headers hold only the session
 * key, looked up through the loader's context, and no user agent.
 */
package app.request;

import android.text.TextUtils;

import com.android.volley.toolbox.JsonObjectRequest;

import app.storage.SessionStore;

import java.util.HashMap;
import java.util.Map;

public final class CachedSessionRequest extends JsonObjectRequest {

    public final DataLoader loader;

    public CachedSessionRequest(DataLoader loader,
                                String url,
                                FreshResponseListener listener,
                                FreshErrorListener errorListener)
    {
        super(Method.GET, url, null, listener, errorListener);
        this.loader = loader;
    }

    @Override
    public Map getHeaders()
    {
        HashMap headers = new HashMap();
        String sessionKey = SessionStore.getSessionKey(loader.context);
        // Omitted when the stored key is null or empty, so such requests go out with no custom
        // headers at all.
        if (sessionKey != null && !TextUtils.isEmpty(sessionKey))
            headers.put("session-key", sessionKey);
        return headers;
    }
}
