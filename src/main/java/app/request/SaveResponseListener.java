/*
 * Success listener for DataLoader.fetchFromNetwork: delivers the JSON with its tag to the loader's
 * callback, then starts OfflineSaveTask to store it encrypted for offline loads.
 */
package app.request;

import com.android.volley.Response;

import org.json.JSONObject;

public final class SaveResponseListener implements Response.Listener<JSONObject> {

    public final DataLoader loader;
    public final String tag;

    public SaveResponseListener(DataLoader loader, String tag) {
        this.loader = loader;
        this.tag = tag;
    }

    @Override
    public void onResponse(JSONObject response) {

        loader.callback.VResponse(response, tag);

        // Runs after delivery, so the callback never waits on the file write.
        new OfflineSaveTask(loader, response).execute();
    }
}
