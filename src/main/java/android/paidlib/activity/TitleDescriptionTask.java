/*
 * AsyncTask that loads either a title's previous issues or its clips for TitleDescriptionActivity,
 * chosen by the first parameter, "PrevIssue" or "Clips". The previous-issue path builds a
 * DigicaseCache off the UI thread and publishes "showPrevIssue". The clips path sends a request
 * whose ClipsResponseListener is given this task. onProgressUpdate runs on the UI thread and fills
 * the activity's recent-issue list or clip grid from its fields, or shows a "No Network" toast
 * when the list is empty and the device is offline.
 */
package android.paidlib.activity;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;
import android.wl.paidlib.R;
import android.wl.paidlib.helper.Helper;

import app.request.RequestHelper;
import app.shelf2.ClipsAdapter;
import app.viewer.DigicaseCache;

import java.util.ArrayList;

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
        // The values reach onProgressUpdate on the UI thread and must be a String array, because
        // that method casts them.
        task.publishProgress(values);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // params[0] must not be null; any value other than the two names does nothing and the task
        // returns null.
        if(params[0].equals("PrevIssue")){
            this.activity.digicaseCache=new DigicaseCache(this.activity.getApplicationContext(),(this.activity.titleId));
            this.activity.prevIssues=this.activity.digicaseCache.issues;
            this.publishProgress(new String[]{"showPrevIssue"});
        } else if(params[0].equals("Clips")){
            RequestHelper.getInstance(this.activity.activity)
                    .sendRequest(this.activity.clipsUrl,new ClipsResponseListener(this),new NoOpErrorListener(),true
                    );
        }

        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
    }

    @Override
    public final void onProgressUpdate(Object[] values) {
        String[] steps = (String[]) values;

        // The column count is recomputed on every progress update, before either branch runs.
        this.activity.columnCount = Helper.getMorecol(this.activity.activity);

        if(steps[0].equals("showPrevIssue")){

            if(this.activity.prevIssues.size()>0){
                this.activity.prevIssueList = this.activity.prevIssues;
                this.activity.setupRecentIssues();
            }else{

                if(!Helper.isNetworkAvailable(this.activity.activity)){
                    Toast.makeText(this.activity.activity, "No Network", Toast.LENGTH_SHORT).show();

                }
            }


            return;
        } else if(steps[0].equals("showClips")){

            if(this.activity.clipList.size()>0){

                this.activity.clipsItems = new ArrayList();
                // Copies at most six clips, e.g. 10 clips give indexes 0 to 5 and 4 clips are all
                // copied.
                for (int index = 0; index < this.activity.clipList.size() && index < 6; index++) {
                    this.activity.clipsItems.add(this.activity.clipList.get(index));
                }

                ClipsAdapter adapter = new ClipsAdapter(this.activity, R.layout.recent_item, this.activity.clipsItems);
                this.activity.recentClipGrid.setAdapter(adapter);
                this.activity.recentClipGrid.setOnItemClickListener(new TitleClipGalleryClickListener(this.activity));

                this.activity.clipsLayout.setVisibility(View.VISIBLE);

                // A positive scrollOffset hides the clip section again right after it is filled;
                // otherwise it stays visible.
                if(this.activity.scrollOffset>0.0){
                    this.activity.recentClipGrid.setVisibility(View.GONE);
                    this.activity.clipsLayout.setVisibility(View.GONE);
                }else{
                    this.activity.recentClipGrid.setVisibility(View.VISIBLE);
                    this.activity.clipsLayout.setVisibility(View.VISIBLE);
                }

            }else{
                if(!Helper.isNetworkAvailable(this.activity.activity)){
                    Toast.makeText(this.activity.activity, "No Network", Toast.LENGTH_SHORT).show();
                }
            }



            return;
        }
    }
}
