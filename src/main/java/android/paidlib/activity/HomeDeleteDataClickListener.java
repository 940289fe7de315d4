/*
 * Dialog button listener that has the viewer library singleton delete its viewer data, given the
 * home activity's activity field rather than a list of volume ids.
 */
package android.paidlib.activity;

import android.content.DialogInterface;

import com.android.viewerlib.Viewerlib;

public final class HomeDeleteDataClickListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;

    public HomeDeleteDataClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        Viewerlib.getInstance().deleteViewerData(this.activity.activity);
    }
}
