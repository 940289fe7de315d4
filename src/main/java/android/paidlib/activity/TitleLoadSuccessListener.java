package android.paidlib.activity;

import android.app.ProgressDialog;
import android.wl.paidlib.helper.Helper;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model.EpaperIssue;

/**
 * Handles the title's issue list. The first issue becomes the main one, and the rest fill the
 * "more issues" grid.
 */
public final class TitleLoadSuccessListener implements Response.Listener<JSONObject> {

    public final TitleDescriptionActivity activity;
    public final ProgressDialog dialog;

    public TitleLoadSuccessListener(TitleDescriptionActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(JSONObject json) {
        String str = activity.screenName;
        Objects.toString(json);
        // The dialog is dismissed first, so it closes even when status is false.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        JSONObject object = json;
        if (object.optBoolean("status")) {
            JSONArray array = object.optJSONArray("data");
            ArrayList<EpaperIssue> normal = new ArrayList();
            // A missing or empty "data" array leaves an empty list, and no issue is shown.
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonobject2 = array.optJSONObject(i);
                    normal.add(new EpaperIssue(jsonobject2));
                }
            }
            this.activity.issueList = normal;
            if (this.activity.issueList != null && this.activity.issueList.size() > 0) {
                this.activity.loadIssue((EpaperIssue) this.activity.issueList.get(0));
                // Only runs with two or more issues. The column count is set before showMoreIssues
                // lays them out.
                if (this.activity.issueList.size() > 1) {
                    this.activity.prevIssueList = new ArrayList();
                    for (int i2 = 1; i2 < this.activity.issueList.size(); i2++) {
                        this.activity.prevIssueList.add((EpaperIssue) this.activity.issueList.get(i2));
                    }
                    TitleDescriptionActivity title = this.activity;
                    title.columnCount = Helper.getMorecol(title.activity);
                    TitleDescriptionActivity title2 = this.activity;
                    int columns = title2.columnCount;
                    title2.setupRecentIssues();
                }
            }
        }
    }
}
