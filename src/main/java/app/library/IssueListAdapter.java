/*
 * Parses each page of issues answered for AllIssuesActivity, appends it to the activity's issues
 * list and shows the grid. It reuses the grid adapter while that adapter still wraps the same
 * list. This class never changes page; it only clears hasMore, when a page comes back empty or the
 * request fails.
 */
package app.library;

import android.content.Context;
import android.paidlib.activity.AllIssuesActivity;
import android.view.View;

import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.model.CollectionItem;
import app.parser.ItemParser;
import app.request.LoaderCallback;

/**
 * Pages through a title's issues for AllIssuesActivity: each answer is appended to the
 * activity's list, and an empty page ends the paging.
 */
public final class IssueListAdapter implements LoaderCallback {
    public final AllIssuesActivity activity;
    public final Context context;
    /** The page the next request asks for. */
    public int page = 1;
    public boolean hasMore = true;

    public IssueListAdapter(AllIssuesActivity activity) {
        this.activity = activity;
        this.context = activity;
    }

    @Override
    public void VPreExecute() {
    }

    @Override
    public void VResponse(JSONObject response, String tag) {
        // A false status or a missing data array counts as an empty page.
        JSONArray items = response != null && response.optBoolean("status") ? response.optJSONArray("data") : null;
        ArrayList<CollectionItem> pageItems = new ArrayList<>();
        for (int i = 0; items != null && i < items.length(); i++) {
            // Items that ItemParser returns as null are dropped, so a page made up only of such
            // items also ends paging.
            CollectionItem item = ItemParser.parseItem(items.optJSONObject(i));
            if (item != null) {
                pageItems.add(item);
            }
        }
        hasMore = !pageItems.isEmpty();
        activity.issues.addAll(pageItems);
        // The empty state appears only when nothing has been loaded at all; an empty later page
        // keeps the rows already listed, because they stay in issues.
        if (activity.issues.isEmpty()) {
            activity.hasData = false;
            activity.showEmptyState();
            return;
        }
        activity.hasData = true;
        AllIssuesActivity.loading = false;
        activity.scrollLoading.setVisibility(View.GONE);
        if (AllIssuesActivity.progressView != null) {
            AllIssuesActivity.progressView.setVisibility(View.GONE);
        }
        AllIssuesActivity.issuesGrid.setVisibility(View.VISIBLE);
        // A new adapter is made the first time, or when the activity has replaced its issues list.
        // Otherwise the current adapter already holds the list that was just appended to, so
        // notifying it is enough.
        if (activity.issueAdapter == null || activity.issueAdapter.issues != activity.issues) {
            activity.issueAdapter = new app.shelf2.IssueListAdapter(activity, activity.issues);
            AllIssuesActivity.issuesGrid.setAdapter(activity.issueAdapter);
        } else {
            activity.issueAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void VError(VolleyError error, String tag) {
        // A transport error stops paging and shows the empty state, even when earlier pages are
        // already listed.
        hasMore = false;
        activity.showEmptyState();
    }
}
