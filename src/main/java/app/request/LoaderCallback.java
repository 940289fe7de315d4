/*
 * Callbacks for DataLoader: VPreExecute runs on construction, then VResponse or VError runs with
 * the caller's tag.
 */
package app.request;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public interface LoaderCallback {
    void VPreExecute();
    void VResponse(JSONObject response, String tag);
    void VError(VolleyError error, String tag);
}
