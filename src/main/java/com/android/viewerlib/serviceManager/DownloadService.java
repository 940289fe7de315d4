package com.android.viewerlib.serviceManager;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Background downloads of queued volumes. Page downloads belong to the viewer's renderer, which
 * is not part of this build, so the service stops as soon as it starts.
 */
public class DownloadService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
