package android.paidlib.activity;

import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;
import android.wl.paidlib.R;
import android.wl.paidlib.helper.Helper;

import com.android.viewerlib.clips.Clips;

import app.request.RequestHelper;
import app.shelf2.ClipsAdapter;
import app.viewer.DigicaseCache;

import java.util.ArrayList;

/**
 * Runs one step per execute call, named by the first parameter: "PrevIssue" or "Clips". UI work
 * comes back through onProgressUpdate on the main thread.
 */
public final class TitleDescriptionTask extends AsyncTask {
    public final TitleDescriptionActivity activity;

    @Override
    public final void onPreExecute() {
    }

    public TitleDescriptionTask(TitleDescriptionActivity activity) {
        super();
        this.activity = activity;
    }

    // Lets listeners outside this class publish progress on the task
    public static void dispatchProgress(TitleDescriptionTask task, Object[] values) {
        // publishProgress is protected in AsyncTask, so classes outside this one need this helper.
        // Values must be a String[] because onProgressUpdate casts them.
        task.publishProgress(values);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        Object[] steps = params;
        String currentVolume = this.activity.volumeId;
        if(steps[0].equals("PrevIssue")){
            TitleDescriptionActivity activity = this.activity;
            // The cache is read here on the background thread, and only the resulting list reaches
            // the UI step.
            activity.digicaseCache=new DigicaseCache(activity.getApplicationContext(),(activity.titleId));
            activity.prevIssues=activity.digicaseCache.issues;
            this.publishProgress(new String[]{"showPrevIssue"});
        } else if(steps[0].equals("Clips")){
            RequestHelper.getInstance(this.activity.activity)
                    .sendRequest(this.activity.clipsUrl,new ClipsResponseListener(this),new NoOpErrorListener(),true
                    );
        }

        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        Boolean finished = (Boolean) result;
    }

    @Override
    public final void onProgressUpdate(Object[] values) {
        String[] steps = (String[]) values;

        DisplayMetrics screenDisplay = Helper.getScreenDisplay(this.activity.activity);
        int widthPixels = screenDisplay.widthPixels;

        this.activity.columnCount = Helper.getMorecol(this.activity.activity);

        // Steps other than these two are ignored.
        if(steps[0].equals("showPrevIssue")){

            TitleDescriptionActivity activity = this.activity;
            if(activity.prevIssues.size()>0){
                int peak_view = this.activity.columnCount;
                this.activity.prevIssueList = this.activity.prevIssues;
                this.activity.setupRecentIssues();
            }else{

                boolean isOnline = Helper.isNetworkAvailable(this.activity.activity);
                if(!isOnline){
                    Toast.makeText(this.activity.activity, "No Network", Toast.LENGTH_SHORT).show();

                }
            }


            return;
        } else if(steps[0].equals("showClips")){

            TitleDescriptionActivity activity = this.activity;
            if(activity.clipList.size()>0){

                int peak_view = activity.columnCount;
                activity.clipsItems = new ArrayList();
                // At most six clips are shown; for example, ten loaded clips give six grid items.
                for (int index = 0; index < activity.clipList.size() && index < 6; index++) {
                    activity.clipsItems.add((Clips) activity.clipList.get(index));
                }

                ClipsAdapter adapter = new ClipsAdapter(activity, R.layout.recent_item, activity.clipsItems);
                activity.recentClipGrid.setAdapter(adapter);
                activity.recentClipGrid.setOnItemClickListener(new TitleClipGalleryClickListener(activity));

                activity.clipsLayout.setVisibility(View.VISIBLE);

                // A scrolled page keeps the clips section hidden, overriding the label made
                // visible above.
                if(activity.scrollOffset>0.0){
                    activity.recentClipGrid.setVisibility(View.GONE);
                    activity.clipsLayout.setVisibility(View.GONE);
                }else{
                    activity.recentClipGrid.setVisibility(View.VISIBLE);
                    activity.clipsLayout.setVisibility(View.VISIBLE);
                }

            }else{
                boolean isOnline = Helper.isNetworkAvailable(this.activity.activity);
                if(!isOnline){
                    Toast.makeText(this.activity.activity, "No Network", Toast.LENGTH_SHORT).show();
                }
            }



            return;
        }
    }
}
