/*
 * Holds paging state for one title's issue list and sends status update requests through
 * RequestHelper. StatusSuccessListener and StatusErrorListener both receive this manager. reload
 * starts a LoadIssuesTask.
 */
package app.shelf2;

import android.paidlib.activity.ShelfTitleIssuesActivity;

import app.request.RequestHelper;

import java.util.ArrayList;

import org.json.JSONObject;

public final class IssueStatusManager {

    public final ShelfTitleIssuesActivity activity;
    public int pageNumber;
    public boolean hasMore = true;
    public JSONObject response;
    public ArrayList issues;
    public final ShelfTitleIssuesActivity activityContext;

    public IssueStatusManager(ShelfTitleIssuesActivity context) {
        activity = context;
        activityContext = context;
        pageNumber = 1;
    }

    public void reload() {
        new LoadIssuesTask(this).execute();
    }

    /**
     * The status is inverted in the path: false sends 1 and true sends 0. pageNumber is sent and
     * then incremented, so the first call sends page 1 and the next sends page 2. A null status
     * throws on unboxing.
     */
    public void updateIssueStatus(String titleId, Boolean status) {
        String url = "https://api.digitalshelf.example/v2/user/shelf/titleissues/title_id/"+ titleId +"/status/"
                + ((!status) ? 1 : 0) +"/record/40/page/" + (pageNumber++);

        RequestHelper.getInstance(activity).sendRequest(url, new StatusSuccessListener(this), new StatusErrorListener(this), true);
    }
}
