/*
 * Volley GET request for a JSON object that adds the stored session key as a session-key header.
 * The key is read from SessionStore through the owner's activity each time Volley asks for the
 * headers.
 */
package app.library;

import android.text.TextUtils;

import app.storage.SessionStore;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

public final class SessionJsonRequest extends JsonObjectRequest {
    public final ShelfDataHelper owner;
    public SessionJsonRequest(ShelfDataHelper owner, String url, ArchiveSuccessListener successListener, ArchiveErrorListener errorListener) {
        super(Request.Method.GET, url, null, successListener, errorListener);
        this.owner = owner;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<String, String>();

        String authToken = SessionStore.getSessionKey(owner.activity);

        // With no stored key the request is sent with no extra headers at all.
        if (authToken != null && !TextUtils.isEmpty(authToken)) {
            headers.put("session-key", authToken);
        }

        return headers;
    }
}
