/*
 * Handles a Volley response for the paging status and then asks the fragment to fetch items,
 * keeping the append flag given at construction. A body whose "status" is true is stored on the
 * fragment first; other bodies and JSON type errors go straight to the fetch.
 */
package app.paging;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class StatusResponseListener implements Response.Listener {
    public final CategoryFragment paging;
    public final boolean append;

    public StatusResponseListener(CategoryFragment paging, boolean append) {
        this.paging = paging;
        this.append = append;
    }

    @Override
    public final void onResponse(Object response) {
        final JSONObject object = (JSONObject) response;
        try {
            if (object != null && object.has("status") && object.getBoolean("status")) {
                paging.status = object;
                paging.fetchItems(Boolean.valueOf(append));
                return;
            }
            // The error code is read but not kept, so the error branch only differs from success
            // in not storing the status.
            if (object.has("error")) {
                JSONObject errorObject = object.getJSONObject("error");
                if (errorObject.has("code")) {
                    errorObject.getInt("code");
                }
            }
            paging.fetchItems(append);
        } catch (JSONException e) {
            // Fetching in the catch keeps items loading when the body has unexpected types.
            paging.fetchItems(append);
            e.printStackTrace();
        }
    }
}
