package app.library;

import android.os.AsyncTask;
import android.paidlib.activity.ShelfArchiveActivity;

import app.parser.ArchiveParser;

/**
 * Parses owner.archiveResponse off the UI thread, then passes the result to the activity.
 */
public final class ArchiveLoadTask extends AsyncTask<String, Void, Boolean> {
    public final ShelfDataHelper owner;

    public ArchiveLoadTask(ShelfDataHelper owner) {
        this.owner = owner;
    }

    // This is done in a background thread
    @Override
    public Boolean doInBackground(final String... args) {
        ArchiveParser archiveParser = new ArchiveParser(owner.activity);

        archiveParser.parse(owner.archiveResponse);
        // AsyncTask makes fields written in doInBackground visible in onPostExecute.
        owner.archivedIssues = archiveParser.issues;

        // Always true; onPostExecute ignores it.
        return true;
    }

    // Runs in UI thread before the background work
    @Override
    public void onPreExecute() {
    }

    // Runs in UI thread
    @Override
    public void onPostExecute(Boolean result) {
        ((ShelfArchiveActivity) owner.activity).fetchPublisherDetails(owner.archivedIssues);
    }
}
