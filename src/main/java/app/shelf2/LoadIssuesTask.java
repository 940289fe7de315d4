/*
 * Parses the last stored page of a title's issues on a worker thread, then reports the result on
 * the UI thread. The answer comes from manager.response, which must be set before the task runs. A
 * failed answer calls showLoadError. Otherwise the page replaces manager.issues and goes to
 * showIssues.
 */
package app.shelf2;

import android.os.AsyncTask;

import org.json.JSONArray;

import java.util.ArrayList;

import app.model.IssueEntry;
import app.parser.RecentIssueParser;

/**
 * Parses a page of a shelf title's issues off the UI thread and shows it; an empty page ends the
 * paging.
 */
public final class LoadIssuesTask extends AsyncTask<Void, Void, ArrayList<IssueEntry>> {
    public final IssueStatusManager manager;

    public LoadIssuesTask(IssueStatusManager manager) {
        this.manager = manager;
    }

    @Override
    protected ArrayList<IssueEntry> doInBackground(Void... params) {
        // A missing answer or a false "status" gives null, which onPostExecute treats as an error
        // and not as an empty page.
        if (manager.response == null || !manager.response.optBoolean("status")) {
            return null;
        }
        ArrayList<IssueEntry> issues = new ArrayList<>();
        JSONArray data = manager.response.optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) {
            issues.add(RecentIssueParser.parse(data.optJSONObject(i)));
        }
        return issues;
    }

    @Override
    protected void onPostExecute(ArrayList<IssueEntry> issues) {
        if (issues == null) {
            manager.activity.showLoadError();
            return;
        }
        // An empty page turns hasMore false, which ends the paging. The new list replaces the
        // previous one rather than adding to it.
        manager.hasMore = !issues.isEmpty();
        manager.issues = issues;
        manager.activity.showIssues(issues);
    }
}
