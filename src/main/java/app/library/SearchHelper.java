/*
 * Runs a search limited to one publisher and hands a successful response to IssueParseTask.
 * searchByPublisher builds the URL and asks DataLoader to fetch it under the search tag.
 * DataLoader calls back VResponse or VError with that tag. A response whose status is true is
 * stored in the response field and parsed in the background; any other outcome calls
 * onSearchFailed on the host activity.
 */
package app.library;

import android.paidlib.activity.ConfigActivity;

import app.model.CollectionItem;
import app.request.DataLoader;
import app.request.LoaderCallback;

import com.android.viewerlib.utility.RWViewerLog;
import com.android.volley.VolleyError;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class SearchHelper implements LoaderCallback {

    /**
     * hostActivity and activity hold the same ConfigActivity; IssueParseTask reads both.
     */
    public final ConfigActivity hostActivity;
    public final ConfigActivity activity;
    public final DataLoader requester;

    public ArrayList<CollectionItem> issues;
    public JSONObject response;

    public SearchHelper(ConfigActivity activity) {
        this.activity = activity;
        hostActivity = activity;
        requester = new DataLoader(activity, this);
    }


    public void searchByPublisher(String keyword, String publisherId) {
        String issueConfigUrl = "https://api.epaper.example/v2/search/bypublisherid/query/" + keyword + "/publisher_ids/" + publisherId;

        RWViewerLog.d("arl: SearchHelper::", "config_url " + issueConfigUrl);

        // The tag passed here is the one VResponse and VError compare against, so the two must
        // match for results to be handled.
        requester.fetchFresh(issueConfigUrl, "load.search.volley.tag");
    }


    @Override
    public void VPreExecute() {

    }

    @Override
    public void VResponse(JSONObject response, String tag) {
        RWViewerLog.d("arl: SearchHelper::", "VResponse");

        if (tag.equalsIgnoreCase("load.search.volley.tag")) {

            try {
                // has is checked first, so a response without a status goes to onSearchFailed
                // instead of throwing in getBoolean.
                if (response != null && response.has("status")) {
                    if (response.getBoolean("status")) {
                        // Stored before the task starts, because IssueParseTask reads it from this
                        // field.
                        this.response = response;

                        RWViewerLog.d("arl: SearchHelper::", "parseAllIssues");

                        if (this.response != null) {
                            new IssueParseTask(this).execute();
                        } else {
                            RWViewerLog.d("arl: SearchHelper::", "parseAllIssues else block");
                            hostActivity.onSearchFailed();
                        }
                    } else {
                        hostActivity.onSearchFailed();
                    }
                } else {
                    hostActivity.onSearchFailed();
                }
            } catch (JSONException err) {

            }

        }

    }

    @Override
    public void VError(VolleyError error, String tag) {
        RWViewerLog.d("arl: SearchHelper::", "VError " + error);
        // Errors under other tags are ignored, since searchByPublisher is the only caller of
        // requester.
        if (tag.equalsIgnoreCase("load.search.volley.tag")) {
            hostActivity.onSearchFailed();
        }
    }
}
