/*
 * Click listener for an issue card's read button. It keeps only the adapter, drops the issue it is
 * given, and starts nothing on click.
 */
package app.epaper;

import android.view.View;

import app.model.EpaperIssue;

public final class IssueReadClickListener implements View.OnClickListener {
    public final EpaperAdapter adapter;

    public IssueReadClickListener(EpaperAdapter epaperAdapter, EpaperIssue epaperIssue) {
        this.adapter = epaperAdapter;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.fragment.getClass();
    }
}
