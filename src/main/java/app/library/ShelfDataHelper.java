/*
 * Receives shelf responses by tag and starts the matching background parse: recents go to
 * RecentsLoadTask and archives to ArchiveLoadTask, and each task reads the response field set here
 * just before execute. A missing or false status instead ends the flow on the archive screen. An
 * error code of 1001 also broadcasts the session-expired action before that.
 */
package app.library;

import android.app.Activity;
import android.content.Intent;
import android.paidlib.activity.ShelfArchiveActivity;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShelfDataHelper {
    /**
     * Static, so the parsed recents outlive any one helper and are shared by every instance;
     * RecentsLoadTask writes it.
     */
    public static ArrayList recents = new ArrayList();

    /**
     * Filled by ArchiveLoadTask and passed to the activity's fetchPublisherDetails.
     */
    public ArrayList archivedIssues = new ArrayList();

    public JSONObject archiveResponse;
    public JSONObject recentsResponse;

    /**
     * The constructor accepts only a ShelfArchiveActivity, which is what makes the casts below
     * hold.
     */
    public final Activity activity;

    public ShelfDataHelper(ShelfArchiveActivity activity) {
        this.activity = activity;
    }


    public void handleResponse(JSONObject response, String tag) {
        if (tag.equalsIgnoreCase("shelf.recents.volley.tag")) {

            try {
                // has is checked before getBoolean, so a response without a status goes to the
                // failure branch instead of throwing JSONException.
                if (response != null && response.has("status") && response.getBoolean("status")) {
                    recentsResponse = response;
                    new RecentsLoadTask(this).execute();
                } else {
                    if (response != null && response.has("error")) {
                        JSONObject error = response.getJSONObject("error");
                        // code 1001 means the session has expired
                        if (error.has("code") && error.getInt("code") == 1001) {
                            Intent intent = new Intent();
                            intent.setAction("android.SessionExpiredReceiver");
                            activity.sendBroadcast(intent);
                        }
                    }
                    ((ShelfArchiveActivity) activity).showEmptyState();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (tag.equalsIgnoreCase("shelf.archived_newspapers.tag")) {
            try {
                if (response != null && response.has("status") && response.getBoolean("status")) {
                    this.archiveResponse = response;
                    new ArchiveLoadTask(this).execute();
                } else {
                    if (response != null && response.has("error")) {
                        JSONObject error = response.getJSONObject("error");
                        if (error.has("code") && error.getInt("code") == 1001) {
                            Intent intent = new Intent();
                            intent.setAction("android.SessionExpiredReceiver");
                            activity.sendBroadcast(intent);
                        }
                    }
                    // An empty list lets the screen go on to its publisher step with no archived
                    // issues, as ArchiveErrorListener does.
                    ArrayList issues = new ArrayList();
                    ((ShelfArchiveActivity) activity).fetchPublisherDetails(issues);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }
}
