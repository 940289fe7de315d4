/*
 * Downloads a volume's PDF content in two ways: start_download fetches a response from source_url
 * through DataLoader and hands it to PdfDownloaderAsync, while downloadSinglePage and
 * downloadPageOnPrority fetch one page PDF each and pass it to BestFitGenerator or broadcast an
 * error. The three setters must run before start_download. Context, preview flag, timer page and
 * current page are static, so every instance and the slow-network Runnable share them, and each
 * new instance overwrites the context and preview flag. The slow-network timer compares the
 * current page at 7-second intervals on a static Handler.
 */
package com.android.viewerlib.downloadmanager;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.android.viewerlib.Viewerlib;
import com.android.viewerlib.constant.VIEWERBroadcastConstant;
import com.android.viewerlib.core.CurrentVolume;
import com.android.viewerlib.core.Pdf;
import com.android.viewerlib.coredownloader.IDownloader;
import com.android.viewerlib.utility.RWException;
import com.android.viewerlib.utility.RWViewerLog;
import com.android.viewerlib.utility.RemoteLogger;
import app.request.DataLoader;
import app.request.LoaderCallback;
import com.android.volley.VolleyError;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Description : It will download the PDF/bookpages from api.
 */


public class PdfDownloader implements IDownloader, LoaderCallback {
    private static String TAG = "com.folioview.app.viewer." + PdfDownloader.class.getSimpleName();
    /**
     * The no-argument Handler binds to the Looper of the thread that loads this class, so the
     * timer's runs happen on that thread.
     */
    private static Handler mHandlerTimer = new Handler();
    /**
     * Static but written by the constructor, so the timer and all instances use the context of the
     * most recently built downloader.
     */
    private static Context context;
    /**
     * Zero marks the timer as idle; downloadSinglePage starts the timer only when it is zero, and
     * removeCallback sets it back to zero.
     */
    private static int timer_page_num;
    private static boolean isPreview = false;
    private static final String LOAD_VOLUME_PDF_TAG = "load.vol.pdf.volley.tag";
    /**
     * Public and static, so any code can update it; the timer reads it, and the value 10000 makes
     * the timer stop without broadcasting.
     */
    public static int currentDownloadingPage;
    ArrayList<Pdf> PdfList = new ArrayList<Pdf>();
    String file_name;
    private String source_url;
    private String target_dir;


    /**
     * Assigns static fields through this, so creating a second instance changes the context and
     * preview flag seen by the first.
     */
    public PdfDownloader(Context context, boolean preview) {
        this.context = context;
        this.isPreview = preview;
        RWViewerLog.d(TAG, " PdfDownloader constructor");
    }

    @Override
    public void start_download() throws RWException {
        // All three setters must have been called; if any value is missing, nothing is requested
        // and RWException 404 is thrown.
        if (target_dir == null || file_name == null || source_url == null) {
            throw new RWException(404, "Some values are null");
        }
        RWViewerLog.d(TAG, "download_process_start now for volume 5  start_download");
        DataLoader loader = new DataLoader(context, this);
        // The request runs asynchronously; its outcome comes back through VResponse or VError
        // under the same tag.
        loader.load(source_url, LOAD_VOLUME_PDF_TAG);
    }

    public static void setPdfList(ArrayList<Pdf> PdfList, String secret_key) {
        // The list and key go straight to ContentDownloader; this class keeps neither.
        ContentDownloader.setPdfList(PdfList, secret_key);
    }

    public void downloadSinglePage(String volume_id, int page_num, String page_key) {
        RWViewerLog.d(TAG, "downloadSinglePage  starts timer_page_num = " + timer_page_num + " viewer opened = "
                + CurrentVolume._viewerActivityopened + " isSlowNetworkChecked = " + CurrentVolume.isSlowNetworkChecked);
        // The timer starts only once: setting isSlowNetworkChecked to true blocks later pages from
        // posting it again while that flag stays set.
        if (timer_page_num == 0 && CurrentVolume._viewerActivityopened && !CurrentVolume.isSlowNetworkChecked) {
            RWViewerLog.d(TAG, "downloadSinglePage :: call to TimerSlowNetwork ");
            CurrentVolume.isSlowNetworkChecked = true;
            mHandlerTimer.post(TimerSlowNetwork);
        }
        try {
            RWViewerLog.d(TAG + " downloadSinglePage " + "setting pdf page wise >>>>>>page_num>>>>>" + "pdfList.get(i).getKey()" + page_num + "!!!!" + page_key);
            // A failure here is only logged; the page download still goes ahead.
            CurrentVolume.setPdf(page_num, page_key);
        } catch (RWException e) {
            RWViewerLog.d(TAG + " downloadSinglePage " + "RWException :: e.message " + e.getMessage());
        }
        RWViewerLog.d(TAG, "downloadSinglePage >>>>>>>>>>>>>>>>>>>>>>>>>" + page_num);
        // For volume "v1" and key "k", the URL is the cache base followed by "v1/k-combined.pdf".
        String bookpageUrl = Viewerlib.getInstance().getEPAPER_CACHE_API_BASE() + volume_id
                + "/" + page_key + "-combined.pdf";
        String targetFilename = PathHelper.getPerPdfFileName(volume_id, page_num);
        String targetDir = PathHelper.getPerPdfDir(volume_id);
        String targetPath = PathHelper.getPerPdfPath(volume_id, page_num);
        Intent broadcast = new Intent();
        RWViewerLog.d(TAG + " downloadSinglePage "
                + "doInBackground :: download will happen now page_num>>>>>>>>>>>>!!!!!!!!!!!!!>>>>>>>>>>>>>>>>>>>>.. " + page_num);
        PerPdf_ThumbLoader thumbLoader = new PerPdf_ThumbLoader(context,
                bookpageUrl, targetDir, targetFilename, targetPath);
        RWViewerLog.d(TAG, " downloadSinglePage " + "_perPdf_ThumbLoader.getPDFStatus >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + page_num);
        // A false status sends VIEWER_PDF_DOWNLOADED_ERROR with the page number and ERROR_TYPE
        // "network"; a true status queues the page for BestFitGenerator.
        if (!thumbLoader.getPDFStatus()) {
            RWViewerLog.d(TAG + " downloadSinglePage "
                    + "RWBroadcastConstant.VIEWER_PDF_DOWNLOADED_ERROR page_num!!!!!!!!!!!!!!!!!>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" +
                    "!!!!!!!!!! " + page_num);
            RemoteLogger.r("ERROR PdfDownloader :: downloadSinglePage : page_no " + page_num +
                    " Pdf VIEWER_PDF_DOWNLOADED_ERROR");
            broadcast.setAction(VIEWERBroadcastConstant.VIEWER_PDF_DOWNLOADED_ERROR);
            broadcast.putExtra("pagenum", page_num);
            broadcast.putExtra("ERROR_TYPE", "network");
            context.sendBroadcast(broadcast);
        } else {
            RWViewerLog.d(TAG + " bestfitgenerator checkqueue " + "downloadSinglePage enqueing page for BestFitGenerator!!!!!!!!!!!!!!!!!>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" +
                    "!!!!!!!!!! " + page_num);
            RemoteLogger.r("PdfDownloader :: downloadSinglePage : page_no " + page_num + " Pdf downloaded");
            BestFitGenerator.enqueue(context, page_num);
        }

    }

    /**
     * Does the same steps as downloadSinglePage but starts no slow-network timer, sends no remote
     * log and calls BestFitGenerator.prioritize instead of enqueue.
     */
    public void downloadPageOnPrority(String volume_id, int page_num, String page_key) {

        try {
            RWViewerLog.d(TAG + "setting pdf page wise !!!!!!!!!!!" + "page_num!!!!!!!!!!!!!!!" + "pdfList.get(i).getKey()" + page_num + "!!!!" + page_key);
            CurrentVolume.setPdf(page_num, page_key);
        } catch (RWException e) {
            RWViewerLog.d(TAG + " RWException :: e.message " + e.getMessage());
        }
        RWViewerLog.d(TAG, "downloadSinglePage" + "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!" + page_num);
        String bookpageUrl = Viewerlib.getInstance().getEPAPER_CACHE_API_BASE() + volume_id
                + "/" + page_key + "-combined.pdf";
        String targetFilename = PathHelper.getPerPdfFileName(volume_id, page_num);
        String targetDir = PathHelper.getPerPdfDir(volume_id);
        String targetPath = PathHelper.getPerPdfPath(volume_id, page_num);
        Intent broadcast = new Intent();
        RWViewerLog.d(TAG + " doInBackground "
                + ":: download will happen now page_num!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!11111 " + page_num);
        PerPdf_ThumbLoader thumbLoader = new PerPdf_ThumbLoader(context,
                bookpageUrl, targetDir, targetFilename, targetPath);
        RWViewerLog.d(TAG, "_perPdf_ThumbLoader.getPDFStatus !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!" + page_num);
        if (!thumbLoader.getPDFStatus()) {
            RWViewerLog.d(TAG + " " + "RWBroadcastConstant.VIEWER_PDF_DOWNLOADED_ERROR " +
                    "page_num!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! " + page_num);
            broadcast.setAction(VIEWERBroadcastConstant.VIEWER_PDF_DOWNLOADED_ERROR);
            broadcast.putExtra("pagenum", page_num);
            broadcast.putExtra("ERROR_TYPE", "network");
            context.sendBroadcast(broadcast);
        } else {
            RWViewerLog.d(TAG + " downloadSinglePage " +
                    "enqueing page for BestFitGenerator!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! " + page_num);
            BestFitGenerator.prioritize(context, page_num);
        }

    }

    public int getCurrentDownloadingPage() {
        return currentDownloadingPage;
    }

    public void setCurrentDownloadingPage(int currentDownloadingPage) {
        // Writes the static field, so the change is visible to every instance and to the timer.
        this.currentDownloadingPage = currentDownloadingPage;
    }

    /*
       Checks every 7 seconds whether the same page is still downloading;
       if so, broadcasts VIEWER_NETWORK_SLOW and stops the timer.
      */
    private static Runnable TimerSlowNetwork = new Runnable() {
        @Override
        public void run() {
            RWViewerLog.d(TAG, "TimerSlowNetwork timer_page_num " + timer_page_num +
                    " currentDownloadingPage " + currentDownloadingPage);
            // Trace: on the first run timer_page_num is 0 and the current page is 3, so the else
            // branch stores 3 and waits 7 seconds; if the page is still 3 then,
            // VIEWER_NETWORK_SLOW is sent. If the current page is already 0 on the first run, the
            // broadcast is sent at once.
            if (timer_page_num == currentDownloadingPage && currentDownloadingPage != 10000) {
                RWViewerLog.d(TAG, "TimerSlowNetwork sending  broadcast >> VIEWER_NETWORK_SLOW and removing timer");
                Intent broadcast = new Intent(VIEWERBroadcastConstant.VIEWER_NETWORK_SLOW);
                context.sendBroadcast(broadcast);
                // Stops further runs and resets timer_page_num; isSlowNetworkChecked is not
                // cleared here, so downloadSinglePage does not start the timer again.
                removeCallback();
            } else if (currentDownloadingPage == 10000) {
                removeCallback();
            } else {
                timer_page_num = currentDownloadingPage;
                RWViewerLog.d(TAG, "TimerSlowNetwork timer started again timer_page_num " + timer_page_num);
                // The Runnable posts itself again, so checks repeat every 7000 ms until one of the
                // stopping branches is taken.
                mHandlerTimer.postDelayed(TimerSlowNetwork, 7000);
            }
        }
    };

    /**
     * Removes any pending run of the timer and marks it idle, which is the state
     * downloadSinglePage checks before starting it.
     */
    public static void removeCallback() {
        RWViewerLog.d(TAG, "TimerSlowNetwork removeCallback");
        timer_page_num = 0;
        mHandlerTimer.removeCallbacks(TimerSlowNetwork);
    }

    @Override
    public void set_file_name(String file_name) {
        this.file_name = file_name;
    }

    @Override
    public void set_source_url(String url) {
        source_url = url;
    }

    @Override
    public void set_target_dir(String dir) {
        target_dir = dir;
    }

    @Override
    public void VPreExecute() {

    }

    /*
    on volleyResponse we are starting the actual process of download
    this method is called via interface LoaderCallback
     */
    @Override
    public void VResponse(JSONObject json, String tag) {
        // Responses for other tags are ignored.
        if (tag.equalsIgnoreCase(LOAD_VOLUME_PDF_TAG)) {
            startPdfDownloaderAsync(json);
        }
    }

    @Override
    public void VError(VolleyError err, String tag) {
        if (tag.equalsIgnoreCase(LOAD_VOLUME_PDF_TAG)) {
            // A network error does not end the flow; the async step still starts, with null in
            // place of the JSON response.
            startPdfDownloaderAsync(null);
        }
    }

    /*
    this method starts the actual download process

     */
    private void startPdfDownloaderAsync(JSONObject jData) {
        // Only the target directory, file name, data and preview flag are passed; the source URL
        // is not.
        new PdfDownloaderAsync(context, target_dir, file_name, jData, isPreview).execute();
    }

}
