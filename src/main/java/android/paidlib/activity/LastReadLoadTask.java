package android.paidlib.activity;

import android.os.AsyncTask;
import android.view.MenuItem;

import com.android.viewerlib.Viewerlib;
import com.android.viewerlib.utility.Document;

import java.util.ArrayList;

public final class LastReadLoadTask extends AsyncTask<String, Void, Boolean> {
    public final LastReadActivity activity;

    public LastReadLoadTask(LastReadActivity lastReadActivity) {
        this.activity = lastReadActivity;
    }

    @Override // android.os.AsyncTask
    public final Boolean doInBackground(String... strArr) {
        // Runs off the main thread and writes lastReads straight onto the activity.
        this.activity.lastReads = Viewerlib.getInstance().getLastreads(this.activity.context);
        ArrayList<Document> arrayList = this.activity.lastReads;
        boolean z8 = true;
        // Null and empty both count as no reads.
        if (arrayList == null || arrayList.size() <= 0) {
            z8 = false;
        }
        return Boolean.valueOf(z8);
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Boolean bool) {
        if (!bool.booleanValue()) {
            this.activity.showEmptyState();
            return;
        }
        // The menu item may still be null if the options menu is not built yet.
        MenuItem menuItem = this.activity.deleteAllItem;
        if (menuItem != null) {
            menuItem.setVisible(true);
        }
        this.activity.loadLastReads();
    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        // Shows the loading view on the main thread before the background read starts.
        this.activity.loadingView.setVisibility(0);
    }
}
