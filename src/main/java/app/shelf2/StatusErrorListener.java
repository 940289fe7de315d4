/*
 * Treats a failed request for a page of a title's issues as a load error.
 */
package app.shelf2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A failed page of a shelf title's issues.
 */
public final class StatusErrorListener implements Response.ErrorListener {
    public final IssueStatusManager manager;

    public StatusErrorListener(IssueStatusManager manager) {
        this.manager = manager;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The error details are not used, the screen shows the same error as for a failed status,
        // and hasMore is left as it was.
        manager.activity.showLoadError();
    }
}
