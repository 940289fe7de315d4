/*
 * Handles the delete-all button for offline last reads. It logs an analytics event and then takes
 * one of two paths. If any volumes are listed, it deletes their viewer data and reloads the
 * emptied list. If none are listed, it shows a toast and hides the delete-all menu item.
 */
package android.paidlib.activity;

import android.content.DialogInterface;
import android.view.MenuItem;
import android.wl.paidlib.helper.Helper;

import com.android.viewerlib.Viewerlib;
import com.android.viewerlib.utility.Document;

import java.util.ArrayList;

public final class LastReadDeleteAllListener implements DialogInterface.OnClickListener {
    public final LastReadActivity activity;

    public LastReadDeleteAllListener(LastReadActivity lastReadActivity) {
        this.activity = lastReadActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        Helper.AnalyticsEvent("deleteall:offlinereads", "clicked", "LastReadActivity", 0);
        LastReadActivity lastReadActivity = this.activity;
        ArrayList<Document> lastReads = lastReadActivity.lastReads;
        if (lastReads != null && lastReads.size() != 0) {
            // Volume ids are gathered first so the library gets one delete call for all of them;
            // three reads give three ids in one list.
            ArrayList<String> volumeIds = new ArrayList<>();
            for (int i = 0; i < lastReadActivity.lastReads.size(); i++) {
                volumeIds.add(lastReadActivity.lastReads.get(i).get_VID());
            }
            Viewerlib.getInstance().deleteViewerData(volumeIds);
            // The list is replaced before loadLastReads so the reload sees no items.
            lastReadActivity.lastReads = new ArrayList<>();
            lastReadActivity.loadLastReads();
            return;
        }
        lastReadActivity.showToast("No last reads");
        MenuItem menuItem = lastReadActivity.deleteAllItem;
        if (menuItem != null) {
            menuItem.setVisible(false);
        }
    }
}
