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
        String currentVolume = this.activity.currentVolume;
        if(steps[0].equals("PrevIssue")){
            TitleDescriptionActivity activity = this.activity;
            // The cache is read here on the background thread, and only the resulting list reaches
            // the UI step.
            activity.digicaseCache=new DigicaseCache(activity.getApplicationContext(),(activity.cacheKey));
            activity.prevIssues=activity.digicaseCache.issues;
            this.publishProgress(new String[]{"showPrevIssue"});
        } else if(steps[0].equals("Clips")){
            RequestHelper.getInstance(this.activity.context)
                    .sendRequest(this.activity.clipsId,new ClipsResponseListener(this),new NoOpErrorListener(),true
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

        DisplayMetrics screenDisplay = Helper.getScreenDisplay(this.activity.context);
        int widthPixels = screenDisplay.widthPixels;

        this.activity.moreColumns = Helper.getMorecol(this.activity.host);

        // Steps other than these two are ignored.
        if(steps[0].equals("showPrevIssue")){

            TitleDescriptionActivity activity = this.activity;
            if(activity.prevIssues.size()>0){
                int peak_view = this.activity.moreColumns;
                this.activity.loadPrevIssue();
            }else{

                boolean isOnline = Helper.isNetworkAvailable(this.activity.context);
                if(!isOnline){
                    Toast.makeText(this.activity.context, "No Network", Toast.LENGTH_SHORT).show();

                }
            }


            return;
        } else if(steps[0].equals("showClips")){

            TitleDescriptionActivity activity = this.activity;
            if(activity.clipsList.size()>0){

                int peak_view = activity.moreColumns;
                activity.clipsItems = new ArrayList();
                // At most six clips are shown; for example, ten loaded clips give six grid items.
                for (int index = 0; index < activity.clipsList.size() && index < 6; index++) {
                    activity.clipsItems.add((Clips) activity.clipsList.get(index));
                }

                ClipsAdapter adapter = new ClipsAdapter(activity, R.layout.recent_item, activity.clipsItems);
                activity.recentGrid.setAdapter(adapter);
                activity.recentGrid.setOnItemClickListener(new TitleClipGalleryClickListener(activity));

                activity.recentLabel.setVisibility(View.VISIBLE);

                // A scrolled page keeps the clips section hidden, overriding the label made
                // visible above.
                if(activity.scrollOffset>0.0){
                    activity.recentGrid.setVisibility(View.GONE);
                    activity.recentLabel.setVisibility(View.GONE);
                }else{
                    activity.recentGrid.setVisibility(View.VISIBLE);
                    activity.recentLabel.setVisibility(View.VISIBLE);
                }

            }else{
                boolean isOnline = Helper.isNetworkAvailable(this.activity.context);
                if(!isOnline){
                    Toast.makeText(this.activity.context, "No Network", Toast.LENGTH_SHORT).show();
                }
            }



            return;
        }
    }
}
