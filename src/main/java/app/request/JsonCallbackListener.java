/*
 * Adapts a Volley success listener to JsonCallback, passing each parsed JSON object unchanged to
 * onSuccess; used with ErrorCallbackListener in RequestHelper.postRequest.
 */
package app.request;

import com.android.volley.Response;

import org.json.JSONObject;

public final class JsonCallbackListener implements Response.Listener<JSONObject> {

    public final JsonCallback callback;

    public JsonCallbackListener(JsonCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        callback.onSuccess(response);
    }
}
