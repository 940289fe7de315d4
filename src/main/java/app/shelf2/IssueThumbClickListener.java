/*
 * On a thumbnail click, stores the issue on the adapter's listener and asks it to open that issue.
 * The listener must be a CategoryFragment or the cast fails; while it is null, the click does
 * nothing.
 */
package app.shelf2;

import android.view.View;

import app.model.IssueEntry;
import app.paging.CategoryFragment;

public final class IssueThumbClickListener implements View.OnClickListener {

	public final ShelfTitleAdapter adapter;
	public final IssueEntry issue;

	public IssueThumbClickListener(ShelfTitleAdapter adapter, IssueEntry issue) {
		this.adapter = adapter;
		this.issue = issue;
	}

	@Override
	public void onClick(View v) {
		ShelfCallback listener = adapter.listener;
		if (listener != null) {
			CategoryFragment fragment = (CategoryFragment) listener;
			fragment.selectedIssue = issue;
			fragment.openIssue(issue);
		}
	}
}
