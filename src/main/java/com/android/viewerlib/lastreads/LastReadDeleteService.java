/*
 * Deletes the stored folders of given volume ids when started, and holds a second task, emptyDir,
 * that clears every entry under the viewer path. onStartCommand reads the ids and posts a task to
 * a Handler made in onCreate, so onCreate must run first. The task then runs deletevolumes on the
 * thread that ran onCreate. Each volume folder is renamed, then cleared through
 * Helper.clearExtFile, and the service stops itself once the list is done.
 */
package com.android.viewerlib.lastreads;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.android.viewerlib.coredownloader.Filemanager;
import com.android.viewerlib.helper.Helper;
import com.android.viewerlib.utility.RWViewerLog;

import java.io.File;
import java.util.ArrayList;

public class LastReadDeleteService extends Service {

    private static final String TAG = "com.android.viewerlib.lastreads.LastReadDeleteService";
    private Handler handle;
    private ArrayList<Integer> volumeids;
    private String flag;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        RWViewerLog.d(TAG, "LastReadDeleteService::onStartCommand>>>>>>>>>>>");

        // Each start overwrites these fields; the posted run restores the ids captured at this
        // start before deleting.
        flag = intent.getStringExtra("flag");
        // The list is null when the intent lacks the extra; deletevolumes then skips the loop and
        // goes straight to stopSelf.
        final ArrayList<Integer> ids = intent.getIntegerArrayListExtra("volumeids");
        volumeids = ids;

        RWViewerLog.d(TAG, "LastReadDeleteService::onStartCommand::deletevolumes>>>>>>>>>>>");
        handle.post(new Runnable() {
            @Override
            public void run() {
                // Sets the field again because a later start may have overwritten it before this
                // run executes, so each posted run works on the ids from its own start.
                volumeids = ids;
                deletevolumes.run();
            }
        });

        // If the process is killed before stopSelf, the system restarts the service with the same
        // intent, so the deletion is tried again.
        return Service.START_REDELIVER_INTENT;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Handler() with no arguments binds to the current thread's looper, which is the main
        // thread in onCreate.
        handle = new Handler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RWViewerLog.d(TAG, "LastReadDeleteService::onDestroy>>>>>>>>>>>");
        stopSelf();
    }

    Runnable deletevolumes = new Runnable() {
        @Override
        public void run() {
            if (volumeids != null) {
                for (int vol_ID = 0; vol_ID < volumeids.size(); vol_ID++) {
                    RWViewerLog.d(TAG, "LastReadDeleteService::deletevolumes " + volumeids.get(vol_ID));
                    // The id is appended with no separator: id 42 gives "<viewer path>42", which
                    // is then renamed to "<viewer path>42" followed by the current millisecond
                    // count.
                    String dirpath = Filemanager.getCurrentViewerPath(getApplicationContext()) + volumeids.get(vol_ID);
                    File f = new File(dirpath);
                    // Rename first so the old directory name is free immediately
                    File to = new File(dirpath + System.currentTimeMillis());
                    f.renameTo(to);
                    dirpath = to.getAbsolutePath();
                    Helper.clearExtFile(dirpath);
                    if (new File(dirpath).exists()) {
                        RWViewerLog.d(TAG, "Directory found path " + dirpath);
                    } else {
                        RWViewerLog.d(TAG, "Directory removed properly path " + dirpath);
                    }
                }
            }
            // Stops the service after the batch, also when volumeids was null.
            stopSelf();
        }
    };

    Runnable emptyDir = new Runnable() {
        @Override
        public void run() {
            File f = new File(Filemanager.getCurrentViewerPath(getApplicationContext()));
            if (f.exists()) {
                String list[] = f.list();
                for (int i = 0; i < list.length; i++) {
                    // Entries are joined with "/", unlike deletevolumes, which appends the id
                    // directly.
                    String dirpath = Filemanager.getCurrentViewerPath(getApplicationContext())+"/"+list[i];
                    Helper.clearExtFile(dirpath);

                }
            }
            stopSelf();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


}
