/*
 * Handles the two tagged answers of VolumeActivity's volume page. The volume answer is stored and
 * handed to a VolumeLoadTask, and the shelf answer switches the read, buy and preview buttons.
 * Requests sends both calls through a new DataLoader each time, with this loader as callback, so
 * the tag the caller passes decides which branch handles the answer. owner, hostActivity and
 * context all refer to the same activity.
 */
package app.library;

import android.content.Context;
import android.paidlib.activity.VolumeActivity;
import android.view.View;

import com.android.volley.VolleyError;

import org.json.JSONObject;

import app.model.CollectionItem;
import app.request.DataLoader;
import app.request.LoaderCallback;

/**
 * Loads one volume's details for VolumeActivity, and whether the signed-in user owns it.
 */
public final class VolumeLoader implements LoaderCallback {
    public static final String VOLUME_TAG = "load.issue.volley.tag";
    public static final String SHELF_TAG = "check.inshelf.volley.tag";

    public final VolumeActivity owner;
    public final VolumeActivity hostActivity;
    public final Context context;
    public final Requests requestManager;
    public JSONObject response;
    public CollectionItem issue;

    public VolumeLoader(VolumeActivity activity) {
        owner = activity;
        hostActivity = activity;
        context = activity;
        requestManager = new Requests(this);
    }

    @Override
    public void VPreExecute() {
    }

    @Override
    public void VResponse(JSONObject response, String tag) {
        if (VOLUME_TAG.equals(tag)) {
            // The raw answer is stored before the task starts, because the task is given only this
            // loader.
            this.response = response;
            new VolumeLoadTask(this).execute();
        } else if (SHELF_TAG.equals(tag)) {
            JSONObject data = response == null ? null : response.optJSONObject("data");
            // The volume counts as owned only when status is true and data.result is true; a null
            // response or missing data shows it as not owned.
            showOwned(response != null && response.optBoolean("status") && data != null && data.optBoolean("result"));
        }
    }

    @Override
    public void VError(VolleyError error, String tag) {
        if (VOLUME_TAG.equals(tag)) {
            // On a volume error, issue is cleared and the task's completion step is called
            // directly with false, without the task being executed.
            issue = null;
            VolumeLoadTask task = new VolumeLoadTask(this);
            task.onPostExecute(false);
        } else if (SHELF_TAG.equals(tag)) {
            showOwned(false);
        }
    }

    /** An owned volume is read in full; otherwise it can be bought or previewed. */
    public void showOwned(boolean owned) {
        // The progress bar hides on either outcome. When owned, only the read button shows;
        // otherwise buy and preview show and read hides.
        hostActivity.progressBar.setVisibility(View.GONE);
        hostActivity.pdfButton.setVisibility(owned ? View.VISIBLE : View.GONE);
        hostActivity.buyButton.setVisibility(owned ? View.GONE : View.VISIBLE);
        hostActivity.previewButton.setVisibility(owned ? View.GONE : View.VISIBLE);
    }

    /**
     * Sends the volume's requests; answers come back to the loader by tag.
     */
    public static final class Requests {
        public final VolumeLoader loader;

        public Requests(VolumeLoader loader) {
            this.loader = loader;
        }

        /**
         * Both request methods send the same fresh fetch; the only difference between them is the
         * tag the caller supplies.
         */
        public void requestVolume(String url, String tag) {
            new DataLoader(loader.context, loader).fetchFresh(url, tag);
        }

        public void requestShelfStatus(String url, String tag) {
            new DataLoader(loader.context, loader).fetchFresh(url, tag);
        }
    }
}
