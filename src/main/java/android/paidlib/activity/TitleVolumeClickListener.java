package android.paidlib.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.model.EpaperIssue;

public final class TitleVolumeClickListener implements AdapterView.OnItemClickListener {
    public final TitleDescriptionActivity activity;

    public TitleVolumeClickListener(TitleDescriptionActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i10, long j10) {
        Intent intent = new Intent(this.activity.activity, VolumeActivity.class);
        // The tapped position indexes issues, so that list must match the adapter order. The id
        // travels as a string.
        intent.putExtra("volume_id", "" + ((EpaperIssue) this.activity.prevIssueList.get(i10)).id);
        this.activity.activity.startActivity(intent);
    }
}
