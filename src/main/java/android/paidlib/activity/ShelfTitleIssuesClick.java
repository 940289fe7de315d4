/*
 * Click handler that shows the ShelfTitleIssuesActivity progress bar and asks its issue loader to
 * update the status of that activity's title with Boolean.FALSE.
 */
package android.paidlib.activity;

import android.view.View;

public final class ShelfTitleIssuesClick implements View.OnClickListener {
    public final ShelfTitleIssuesActivity activity;

    public ShelfTitleIssuesClick(ShelfTitleIssuesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.progressBar.setVisibility(View.VISIBLE);
        this.activity.issueLoader.updateIssueStatus(this.activity.titleId, Boolean.FALSE);
    }
}
