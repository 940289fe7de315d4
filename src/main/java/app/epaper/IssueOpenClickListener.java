/*
 * Handles a click on an issue card by opening TitleDescriptionActivity from the fragment's
 * activity. It passes the issue's volumeId and titleId as the "volume_id" and "title_id" extras.
 */
package app.epaper;

import android.content.Intent;
import android.view.View;
import android.paidlib.activity.TitleDescriptionActivity;

import app.model.EpaperIssue;

public final class IssueOpenClickListener implements View.OnClickListener {
    public final EpaperAdapter adapter;
    public final EpaperIssue issue;

    public IssueOpenClickListener(EpaperAdapter epaperAdapter, EpaperIssue epaperIssue) {
        this.adapter = epaperAdapter;
        this.issue = epaperIssue;
    }

    @Override
    public final void onClick(View view) {
        // The activity field is set in the fragment's onCreateView, before any card is bound.
        Intent intent = new Intent(this.adapter.fragment.activity, TitleDescriptionActivity.class);
        intent.putExtra("volume_id", this.issue.volumeId);
        intent.putExtra("title_id", this.issue.titleId);
        this.adapter.fragment.activity.startActivity(intent);
    }
}
