/*
 * Parses the title-load reply into EpaperIssue objects and hands them to TitleDescriptionActivity.
 * The first issue is shown through loadIssue. Any remaining issues become prevIssueList, which
 * setupRecentIssues lays out. The progress dialog is closed first, whatever the reply.
 */
package android.paidlib.activity;

import android.app.ProgressDialog;
import android.wl.paidlib.helper.Helper;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model.EpaperIssue;

public final class TitleLoadSuccessListener implements Response.Listener<JSONObject> {

    public final TitleDescriptionActivity activity;
    public final ProgressDialog dialog;

    public TitleLoadSuccessListener(TitleDescriptionActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(JSONObject json) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // A false or missing status leaves the activity's lists untouched.
        if (json.optBoolean("status")) {
            JSONArray array = json.optJSONArray("data");
            ArrayList<EpaperIssue> issues = new ArrayList();
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    issues.add(new EpaperIssue(array.optJSONObject(i)));
                }
            }
            // issueList is replaced on each successful reply. An empty or missing data array gives
            // an empty list, and nothing is loaded.
            this.activity.issueList = issues;
            if (this.activity.issueList != null && this.activity.issueList.size() > 0) {
                this.activity.loadIssue(this.activity.issueList.get(0));
                // For example, with three issues, index 0 goes to loadIssue and indexes 1 and 2
                // fill a new prevIssueList.
                if (this.activity.issueList.size() > 1) {
                    this.activity.prevIssueList = new ArrayList();
                    for (int i = 1; i < this.activity.issueList.size(); i++) {
                        this.activity.prevIssueList.add(this.activity.issueList.get(i));
                    }
                    // The column count is set before setupRecentIssues runs.
                    this.activity.columnCount = Helper.getMorecol(this.activity.activity);
                    this.activity.setupRecentIssues();
                }
            }
        }
    }
}
