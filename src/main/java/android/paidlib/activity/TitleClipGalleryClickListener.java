/*
 * Opens the clip gallery for a tapped clip, passing the title's whole clip list and the tapped
 * position as extras.
 */
package android.paidlib.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.android.viewerlib.clips.RWClipGalleryActivity;

public final class TitleClipGalleryClickListener implements AdapterView.OnItemClickListener {
    public final TitleDescriptionActivity activity;

    public TitleClipGalleryClickListener(TitleDescriptionActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(this.activity.activity, RWClipGalleryActivity.class);
        // The list goes as a parcelable array extra, so its items must be Parcelable.
        intent.putParcelableArrayListExtra("cliplist", this.activity.clipList);
        intent.putExtra("position", position);
        this.activity.activity.startActivity(intent);
    }
}
