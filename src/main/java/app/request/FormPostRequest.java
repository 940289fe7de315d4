/*
 * A POST request that sends a map of parameters as a URL-encoded form and parses the reply as a
 * JSON object. Headers add the default user agent, the form content type and, when stored, a
 * session key looked up through the context field. DataLoader uses the constructor without a
 * context, and RequestHelper uses the one with it.
 */
package app.request;

import android.content.Context;
import android.text.TextUtils;

import com.android.viewerlib.helper.Helper;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import app.storage.SessionStore;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class FormPostRequest extends Request {

    public final Response.Listener listener;
    public final Map params;
    public Context context;

    public FormPostRequest(String url, HashMap params,
                           PostResponseListener responseListener, PostErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        this.listener = responseListener;
        this.params = params;
    }

    public FormPostRequest(Context context,String url, HashMap params,
                           Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        this.context = context;
        this.listener = responseListener;
        this.params = params;
    }

    /**
     * Volley's Request.getBody encodes this map as the POST body using getParamsEncoding, UTF-8 by
     * default; a null or empty map yields no body.
     */
    @Override
    public Map getParams() {
        return params;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded";
    }

    /**
     * Built anew on each call; the Content-Type header repeats what getBodyContentType returns.
     */
    @Override
    public Map getHeaders() {
        HashMap headers = new HashMap();
        headers.put("User-Agent",Helper.getDefaultUserAgent());
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        String sessionKey = SessionStore.getSessionKey(context);
        // The session-key header is sent only for a non-empty stored key.
        if (sessionKey != null && !TextUtils.isEmpty(sessionKey))
            headers.put("session-key",sessionKey);

        return headers;
    }

    /**
     * Decodes the body with the charset from the Content-Type header, which HttpHeaderParser
     * defaults to ISO-8859-1, then parses it as JSON and attaches cache headers. A body that can't
     * be decoded or isn't JSON becomes a ParseError sent to the error listener.
     */
    @Override
    public Response parseNetworkResponse(NetworkResponse response) {
        try {
            String jsonString =
                    new String(response.data,
                            HttpHeaderParser.parseCharset(response.headers));
            return Response.success(new JSONObject(jsonString),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            return Response.error(new ParseError(e));
        }
    }

    /**
     * Volley calls this on the main thread only after parseNetworkResponse succeeded, and that
     * path always yields a JSONObject, so the cast holds.
     */
    @Override
    public void deliverResponse(Object response) {
        listener.onResponse((JSONObject) response);
    }
}
