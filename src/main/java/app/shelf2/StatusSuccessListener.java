package app.shelf2;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Keeps a page of a shelf title's issues and parses it in the background.
 */
public final class StatusSuccessListener implements Response.Listener<JSONObject> {
    public final IssueStatusManager manager;

    public StatusSuccessListener(IssueStatusManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(JSONObject response) {
        manager.response = response;
        manager.reload();
    }
}
