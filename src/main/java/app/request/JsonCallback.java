/*
 * Result callback for RequestHelper.postRequest: onSuccess receives the parsed JSON, and onError
 * receives the Volley error.
 */
package app.request;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public interface JsonCallback {

    void onSuccess(JSONObject object);

    void onError(VolleyError error);
}
