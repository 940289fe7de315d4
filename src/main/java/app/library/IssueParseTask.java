/*
 * Background task that turns the search response stored on SearchHelper into CollectionItem
 * results and then opens the matching screen. doInBackground reads helper.response, parses each
 * data entry with ItemParser.parseItem and stores the list in helper.issues. onPostExecute reads
 * that list back on the UI thread. SearchHelper sets response before calling execute, because this
 * task has no other way to receive it.
 */
package app.library;

import android.content.Intent;
import android.os.AsyncTask;
import android.paidlib.activity.ConfigActivity;
import android.paidlib.activity.SearchCollectionActivity;
import android.paidlib.activity.TitleDescriptionActivity;

import app.model.CollectionItem;
import app.parser.ItemParser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class IssueParseTask extends AsyncTask<String, Void, Boolean> {
    public final SearchHelper helper;

    public IssueParseTask(SearchHelper helper) {
        this.helper = helper;
    }

    // This is done in a background thread
    @Override
    public Boolean doInBackground(final String... args) {

        SearchHelper helper = this.helper;
        ConfigActivity activity = helper.activity;
        JSONObject issueResponse = helper.response;
        // Starts empty, so any failure still leaves a non-null list, and onPostExecute then
        // reports a failed search.
        ArrayList<CollectionItem> issues = new ArrayList<CollectionItem>();

        try {
            if (issueResponse.getBoolean("status")) {

                JSONArray items = issueResponse.getJSONArray("data");
                issues = new ArrayList<CollectionItem>();

                try {
                    // An exception on one entry ends the loop; the items already added are kept.
                    for (int i = 0; i < items.length(); i++) {
                        JSONObject objItemCode = items.getJSONObject(i);
                        CollectionItem ci = ItemParser.parseItem(objItemCode);
                        // Entries for which parseItem returns null are dropped rather than stored.
                        if (ci != null) {
                            issues.add(ci);
                        }

                    }
                } catch (Exception err) {
                    err.printStackTrace();
                }


            }
        } catch (Exception err) {
            err.printStackTrace();
        }

        helper.issues = issues;

        return true;
    }

    // Runs in UI thread before the background work
    @Override
    public void onPreExecute() {
    }

    // Runs in UI thread
    @Override
    public void onPostExecute(Boolean result) {

        ArrayList<CollectionItem> issues = helper.issues;

        if (issues != null && issues.size() > 0) {
            ConfigActivity activity = helper.hostActivity;
            // several matches open the result list, a single one opens the title directly
            if (issues.size() > 1) {
                Intent intent = new Intent(activity, SearchCollectionActivity.class);
                intent.putExtra("all_issues_list", issues);
                intent.putExtra("search_query", activity.searchQuery);
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent(activity, TitleDescriptionActivity.class);
                intent.putExtra("title_id", issues.get(0).titleId);
                activity.startActivity(intent);
            }
            // The search screen finishes after starting either result screen.
            activity.finish();
        } else {
            // An empty list, from a false status, a parse error or no matches, ends in
            // onSearchFailed.
            helper.hostActivity.onSearchFailed();
        }
    }
}
