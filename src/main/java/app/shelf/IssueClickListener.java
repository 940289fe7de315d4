/*
 * Handles a tap on an issue card by passing its IssueEntry to the adapter's listener, which stores
 * it as selectedIssue and opens it.
 */
package app.shelf;

import android.view.View;
import android.paidlib.activity.ShelfTitleIssuesActivity;

import app.model.IssueEntry;

public final class IssueClickListener implements View.OnClickListener
{
    public final IssueAdapter adapter;
    public final IssueEntry issue;

    public IssueClickListener(IssueAdapter adapter, IssueEntry issue) {
        this.adapter = adapter;
        this.issue = issue;
    }

    @Override
    public final void onClick(View view) {
        IssueSelectionListener listener = this.adapter.issueListener;
        if(listener != null) {
            // The listener must be a ShelfTitleIssuesActivity, or the cast throws.
            ShelfTitleIssuesActivity activity = (ShelfTitleIssuesActivity)listener;
            activity.selectedIssue = issue;
            activity.openIssue(issue);
        }
    }
}
