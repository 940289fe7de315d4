/*
 * Loads the last-read documents off the main thread, then updates the last-read screen.
 * onPreExecute shows the loading view, and doInBackground stores the list on the activity and
 * reports whether it has any items. onPostExecute then shows the empty state, or reveals the
 * delete-all item and renders the list.
 */
package android.paidlib.activity;

import android.os.AsyncTask;
import android.view.MenuItem;
import android.view.View;

import com.android.viewerlib.Viewerlib;
import com.android.viewerlib.utility.Document;

import java.util.ArrayList;

public final class LastReadLoadTask extends AsyncTask<String, Void, Boolean> {
    public final LastReadActivity activity;

    public LastReadLoadTask(LastReadActivity lastReadActivity) {
        this.activity = lastReadActivity;
    }

    @Override // android.os.AsyncTask
    public final Boolean doInBackground(String... params) {
        // Written on a background thread and read on the main thread in onPostExecute, after
        // AsyncTask hands the result over.
        this.activity.lastReads = Viewerlib.getInstance().getLastreads(this.activity.context);
        ArrayList<Document> lastReads = this.activity.lastReads;
        boolean hasReads = true;
        if (lastReads == null || lastReads.size() <= 0) {
            hasReads = false;
        }
        return Boolean.valueOf(hasReads);
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Boolean hasReads) {
        if (!hasReads.booleanValue()) {
            this.activity.showEmptyState();
            return;
        }
        MenuItem menuItem = this.activity.deleteAllItem;
        if (menuItem != null) {
            menuItem.setVisible(true);
        }
        this.activity.loadLastReads();
    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        this.activity.loadingView.setVisibility(View.VISIBLE);
    }
}
