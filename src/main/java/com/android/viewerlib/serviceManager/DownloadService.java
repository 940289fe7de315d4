package com.android.viewerlib.serviceManager;

import android.app.Service;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.IBinder;

import com.android.viewerlib.constant.VIEWERBroadcastConstant;
import com.android.viewerlib.core.CurrentVolume;
import com.android.viewerlib.downloadmanager.PathHelper;
import com.android.viewerlib.downloadmanager.PdfDownloader;
import com.android.viewerlib.helper.APIURLHelper;
import com.android.viewerlib.utility.RWViewerLog;
import com.android.viewerlib.utility.ViewerClass;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;

import app.request.DataLoader;
import app.request.LoaderCallback;

/**
 * Background downloads of queued volumes: takes the newest waiting row of the download queue, fetches
 * its page list and then its pages through PdfDownloader, as the viewer does, counting them in the
 * queue and, where the row asks for it, in the volume's notification; a volume whose pages all arrived
 * is marked processed, else skipped (Resume Download sets it waiting again). It stops once no row
 * waits or the jobs are stopped.
 */
public class DownloadService extends Service implements LoaderCallback {

    private static final String TAG = "com.android.viewerlib.serviceManager.DownloadService";
    private static final String LOAD_PAGES_TAG = "download.service.pages";
    private final DBDownloadService dbDownloadService = new DBDownloadService();
    private final Handler handler = new Handler();
    private String volumeId;
    private String name;
    private boolean showNotification;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (volumeId == null) {
            next();
        }
        return START_NOT_STICKY;
    }

    private void next() {
        Cursor c = ViewerClass.areJobsRunning() ? dbDownloadService.getdata() : null;
        volumeId = c != null && c.getCount() > 0 ? c.getString(c.getColumnIndex("vid")) : null;
        if (volumeId != null) {
            name = c.getString(c.getColumnIndex("name"));
            showNotification = c.getInt(c.getColumnIndex("show_notification")) == 1;
        }
        if (c != null) c.close();
        if (volumeId == null) {
            sendBroadcast(new Intent(VIEWERBroadcastConstant.VIEWER_DOWNLOAD_SERVICE_COMPLETE));
            stopSelf();
            return;
        }
        RWViewerLog.d(TAG, "next volume " + volumeId);
        // The page renderer works on the current volume.
        CurrentVolume.setVolumeId(volumeId);
        CurrentVolume.setPreview(false);
        new DataLoader(this, this).load(APIURLHelper.getVolumePagesURL(this, volumeId), LOAD_PAGES_TAG);
    }

    @Override
    public void VPreExecute() {
    }

    @Override
    public void VResponse(JSONObject json, String tag) {
        final JSONArray pages = json.optJSONArray("data");
        final String vid = volumeId;
        if (pages == null) {
            done(vid, false);
            return;
        }
        dbDownloadService.updateTotalPages(vid, pages.length());
        // Made here, on the main thread, as the downloader's timer needs.
        final PdfDownloader downloader = new PdfDownloader(this, false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                int downloaded = 0;
                for (int i = 0; i < pages.length() && ViewerClass.areJobsRunning() && vid.equals(CurrentVolume.getVolumeId()); i++) {
                    downloader.setCurrentDownloadingPage(i + 1);
                    downloader.downloadSinglePage(vid, i + 1, pages.optJSONObject(i).optString("key"));
                    if (new File(PathHelper.getPerPdfPath(vid, i + 1)).exists()) {
                        dbDownloadService.updateDownloadPages(vid, ++downloaded);
                    }
                    if (showNotification) {
                        Notification.getInstance().showNotification(DownloadService.this, vid, name, downloaded, pages.length());
                    }
                }
                downloader.setCurrentDownloadingPage(10000);
                done(vid, downloaded == pages.length());
            }
        }).start();
    }

    @Override
    public void VError(VolleyError error, String tag) {
        done(volumeId, false);
    }

    private void done(String vid, boolean complete) {
        if (complete) {
            dbDownloadService.markProcessed(vid);
        } else {
            dbDownloadService.markSkipped(vid);
        }
        sendBroadcast(new Intent(VIEWERBroadcastConstant.VIEWER_ALL_PAGES_AVAILABLE));
        handler.post(new Runnable() {
            @Override
            public void run() {
                next();
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
