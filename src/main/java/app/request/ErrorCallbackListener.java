/*
 * Adapts a Volley error listener to JsonCallback, passing each VolleyError unchanged to onError;
 * RequestHelper.postRequest pairs it with JsonCallbackListener.
 */
package app.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorCallbackListener implements Response.ErrorListener {

    public final JsonCallback callback;

    public ErrorCallbackListener(JsonCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onError(error);
    }
}
