package app.library;

import android.wl.paidlib.activitydesgin.grid.HomeCollectionActivity;

import com.android.volley.VolleyError;

import org.json.JSONObject;

import app.request.LoaderCallback;

/**
 * Loads the collections of the grid home screen and hands them to it (null on failure).
 */
public final class CollectionLoader implements LoaderCallback {
    public final HomeCollectionActivity activity;

    public CollectionLoader(HomeCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void VPreExecute() {
    }

    @Override
    public void VResponse(JSONObject response, String tag) {
        activity.showCollections(response == null ? null : new CollectionParser(response.toString()).results);
    }

    @Override
    public void VError(VolleyError error, String tag) {
        activity.showCollections(null);
    }
}
