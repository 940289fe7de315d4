/*
 * Volley error callback for the shelf archive request: a failed request lets the archive screen
 * carry on with an empty issue list, and a failed recents request would instead show the screen's
 * empty state.
 */
package app.library;

import android.paidlib.activity.ShelfArchiveActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;

public final  class ArchiveErrorListener implements Response.ErrorListener {
    /**
     * Set by the constructor to the archived-newspapers tag, so onErrorResponse takes the
     * fetchPublisherDetails branch.
     */
    public final String tag;
    public final ShelfDataHelper owner;

    public ArchiveErrorListener(ShelfDataHelper owner) {
        this.owner = owner;
        this.tag = "shelf.archived_newspapers.tag";
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        if (tag.equalsIgnoreCase("shelf.recents.volley.tag")) {
            ((ShelfArchiveActivity) owner.activity).showEmptyState();
        } else if (tag.equalsIgnoreCase("shelf.archived_newspapers.tag")) {
            ArrayList issues = new ArrayList();
            ((ShelfArchiveActivity) owner.activity).fetchPublisherDetails(issues);
        }

    }

}
