/*
 * Background task that parses the recents response stored on ShelfDataHelper into a list of issues
 * using RecentIssueParser, and publishes the list in the static ShelfDataHelper.recents.
 * handleResponse sets recentsResponse before calling execute. onPostExecute then checks the shared
 * list on the UI thread and shows the archive screen's empty state when it is empty.
 */
package app.library;

import android.os.AsyncTask;
import android.paidlib.activity.ShelfArchiveActivity;

import app.parser.RecentIssueParser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * parses the recent issues from the volley response
 */
public final class RecentsLoadTask extends AsyncTask<String, Void, Boolean> {
    public final ShelfDataHelper owner;

    public RecentsLoadTask(ShelfDataHelper owner) {
        this.owner = owner;
    }

    // This is done in a background thread
    @Override
    public Boolean doInBackground(final String... args) {

        // Starts empty, so a false status or a parse error still stores a non-null list, which
        // onPostExecute treats as no recents.
        ArrayList issues = new ArrayList();
        JSONObject response = owner.recentsResponse;

        try {
            if (response.getBoolean("status")) {
                JSONArray items = response.getJSONArray("data");
                issues = new ArrayList();
                try {
                    // An exception on one entry ends the loop and keeps the issues parsed before
                    // it.
                    for (int i = 0; i < items.length(); i++) {
                        JSONObject objItemCode = items.getJSONObject(i);
                        issues.add(RecentIssueParser.parse(objItemCode));

                    }
                } catch (Exception err) {
                    err.printStackTrace();
                }

            }
        } catch (Exception err) {
            err.printStackTrace();
        }

        // Static, so the list is shared by every ShelfDataHelper and is replaced by whichever task
        // finishes last.
        ShelfDataHelper.recents = issues;

        return true;
    }

    // Runs in UI thread before the background work
    @Override
    public void onPreExecute() {
    }

    // Runs in UI thread
    @Override
    public void onPostExecute(Boolean result) {

        ArrayList recents = ShelfDataHelper.recents;

        if (recents != null && recents.size() > 0) {
            // the loaded recents stay in ShelfDataHelper.recents
        } else {
            ((ShelfArchiveActivity) owner.activity).showEmptyState();
        }
    }
}
