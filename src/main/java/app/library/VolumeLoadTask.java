package app.library;

import android.os.AsyncTask;
import android.widget.Toast;
import android.paidlib.activity.VolumeActivity;
import android.wl.paidlib.helper.Helper;

import app.model.CollectionItem;
import app.parser.ItemParser;

import org.json.JSONObject;

/**
 * parses the volume response in the background and hands the issue to the activity
 */
public final class VolumeLoadTask extends AsyncTask<String, Void, Boolean> {
    public final VolumeLoader owner;

    public VolumeLoadTask(VolumeLoader owner) {
        this.owner = owner;
    }

    // This is done in a background thread
    @Override
    public Boolean doInBackground(String... args) {

        // The volume response is parsed off the UI thread and the result is stored on the owner.
        VolumeActivity activity = owner.owner;

        JSONObject volumeResponse = owner.response;
        // Starts as null, so a false status, a parse error or a null result from parseVolume
        // all lead to the toast branch.
        CollectionItem issue = null;

        try {
            if (volumeResponse.getBoolean("status")) {

                JSONObject item = volumeResponse.getJSONObject("data");
                issue = ItemParser.parseVolume(item);

            }
        } catch (Exception err) {
            err.printStackTrace();
        }

        // Written on the background thread; AsyncTask makes it visible in onPostExecute.
        owner.issue = issue;

        return true;
    }

    // Runs in UI thread before the background work
    @Override
    public void onPreExecute() {
    }

    // Runs in UI thread
    @Override
    public void onPostExecute(Boolean result) {
        if (owner.issue != null) {
            owner.hostActivity.showIssue(owner.issue);

        } else {
            VolumeActivity activity = owner.hostActivity;
            // The message depends on the network state at the moment of failure.
            String toastMsg = Helper.isNetworkAvailable(activity.host) ? "Unable to load issue" : "No Network";
            Toast.makeText(activity.host, toastMsg, Toast.LENGTH_SHORT).show();
            // The activity is closed whenever no issue could be loaded.
            activity.finish();
        }
    }
}
