/*
 * Opens the volume screen for a tapped previous issue, passing that issue's id as a string extra.
 */
package android.paidlib.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

public final class TitleVolumeClickListener implements AdapterView.OnItemClickListener {
    public final TitleDescriptionActivity activity;

    public TitleVolumeClickListener(TitleDescriptionActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(this.activity.activity, VolumeActivity.class);
        // Position indexes prevIssueList, so that list must be in the same order as the adapter's
        // rows; the empty-string prefix turns the id into text.
        intent.putExtra("volume_id", "" + this.activity.prevIssueList.get(position).id);
        this.activity.activity.startActivity(intent);
    }
}
