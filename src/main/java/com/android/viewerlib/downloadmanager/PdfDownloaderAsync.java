/*
 * Runs off the main thread. It reads the "data" array of a page list and asks PdfDownloader for
 * each page by its 1-based number and key, marking it as the page being downloaded first. It stops
 * early once the current volume changes, then broadcasts that all pages are available.
 */
package com.android.viewerlib.downloadmanager;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.android.viewerlib.constant.VIEWERBroadcastConstant;
import com.android.viewerlib.core.CurrentVolume;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches, page after page, the pages named by a volume's page list ({mode, data:[{key}]}), each
 * then handed to the page renderer; a missing list is reported as a failed first page.
 */
public class PdfDownloaderAsync extends AsyncTask<Void, Void, Void> {
    private final Context context;
    private final JSONObject data;
    private final boolean preview;

    public PdfDownloaderAsync(Context context, String targetDir, String fileName, JSONObject data, boolean preview) {
        this.context = context;
        this.data = data;
        this.preview = preview;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // A null JSON object and a missing "data" array both end in the same error broadcast for
        // page 1.
        JSONArray pages = data == null ? null : data.optJSONArray("data");
        if (pages == null) {
            context.sendBroadcast(new Intent(VIEWERBroadcastConstant.VIEWER_PDF_DOWNLOADED_ERROR)
                    .putExtra("pagenum", 1).putExtra("ERROR_TYPE", "network"));
            return null;
        }
        String volumeId = CurrentVolume.getVolumeId();
        PdfDownloader downloader = new PdfDownloader(context, preview);
        // The volume id is captured once and rechecked before each page, so opening another volume
        // stops the loop after the page in progress.
        for (int i = 0; i < pages.length() && volumeId != null && volumeId.equals(CurrentVolume.getVolumeId()); i++) {
            // Pages are 1-based: index 0 is page 1.
            downloader.setCurrentDownloadingPage(i + 1);
            downloader.downloadSinglePage(volumeId, i + 1, pages.optJSONObject(i).optString("key"));
        }
        downloader.setCurrentDownloadingPage(10000);
        // Sent even when the loop stopped because the volume changed.
        context.sendBroadcast(new Intent(VIEWERBroadcastConstant.VIEWER_ALL_PAGES_AVAILABLE));
        return null;
    }
}
