/*
 * Volley success callback that passes the JSON body to ShelfDataHelper.handleResponse under the
 * archived-newspapers tag, which sends it on to ArchiveLoadTask.
 */
package app.library;

import com.android.volley.Response;

import org.json.JSONObject;

public final  class ArchiveSuccessListener implements Response.Listener<JSONObject> {
    public final String tag;
    public final ShelfDataHelper owner;

    public  ArchiveSuccessListener(ShelfDataHelper owner) {
        this.owner = owner;
        this.tag = "shelf.archived_newspapers.tag";
    }

    @Override
    public void onResponse(JSONObject response) {
        owner.handleResponse(response, tag);
    }

}
