/*
 * Opens VolumeActivity for the clicked issue and passes its id as a string extra. Nothing happens
 * when the adapter's useAlternateTitle is true.
 */
package app.shelf2;

import android.content.Intent;
import android.view.View;
import android.paidlib.activity.VolumeActivity;

import app.model.CollectionItem;

public final class VolumeClickListener implements View.OnClickListener {

	public final IssueListAdapter adapter;
	public final CollectionItem issue;

	public VolumeClickListener(IssueListAdapter adapter, CollectionItem issue) {
		this.adapter = adapter;
		this.issue = issue;
	}

	@Override
	public void onClick(View v) {
		if (!adapter.useAlternateTitle) {
			Intent intent = new Intent(adapter.context, VolumeActivity.class);
			// The id is turned into a string by concatenation.
			intent.putExtra("volume_id", issue.id+ "");
			adapter.context.startActivity(intent);
		}
	}
}
