/*
 * A singleton that builds authenticated requests and hands them to RequestDispatcher, tagged with
 * their URL. sendRequest issues a GET through AuthJsonRequest and switches the dispatcher to its
 * plain queue; postRequest sends a form POST through FormPostRequest and reports to a
 * JsonCallback.
 */
package app.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public final class RequestHelper {

    public Context context;
    public static RequestHelper instance;

    public RequestHelper() {
    }

    public static RequestHelper getInstance(Context context) {

        if (instance == null) {
            instance = new RequestHelper();
        }
        // Replaced on every getInstance call, always with the application context, and the
        // requests read the session key through it.
        instance.context = context.getApplicationContext();
        return instance;
    }

    public void sendRequest(String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, boolean useCache) {
        JsonObjectRequest jsonObjectRequest = new AuthJsonRequest(this,
                url, listener, errorListener);
        // Gives a 20 s timeout with Volley's default retry count and backoff multiplier.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Controls whether Volley stores this response in the shared disk cache and may serve it
        // from there; it is separate from the dispatcher flag set next.
        jsonObjectRequest.setShouldCache(useCache);
        RequestDispatcher.getInstance(context).useCache = false;
        RequestDispatcher.getInstance(context).addToQueue(jsonObjectRequest, url);
    }

    public void postRequest(String url, Map<String, String> params, JsonCallback callback) {
        // Copies params into a HashMap, as this constructor requires; a null map throws a
        // NullPointerException here.
        Request req = new FormPostRequest(context, url, new HashMap<>(params),
                new JsonCallbackListener(callback), new ErrorCallbackListener(callback));
        req.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestDispatcher.getInstance(context).addToQueue(req, url);
    }
}
