/*
 * Process-wide singleton that holds the viewer library's state and entry points. Methods that take
 * a Context first store its application context; downloadViewer and the list-based
 * deleteViewerData need that context and do nothing without it. Opening a volume sets
 * CurrentVolume, saves a Document as a last read and starts ViewerActivity. Downloading saves the
 * Document and queues the volume through DBDownloadService. Most setters only store a value in a
 * field, and the user token lives only in memory.
 */
package com.android.viewerlib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.android.viewerlib.activity.ViewerActivity;
import com.android.viewerlib.clips.Clips;
import com.android.viewerlib.clips.RWClipGalleryActivity;
import com.android.viewerlib.coredownloader.Filemanager;
import com.android.viewerlib.core.CurrentVolume;
import com.android.viewerlib.helper.APIURLHelper;
import com.android.viewerlib.lastreads.LastReadDeleteService;
import com.android.viewerlib.serviceManager.DBDownloadService;
import com.android.viewerlib.utility.Document;
import com.android.viewerlib.utility.RWViewerLog;
import com.android.viewerlib.utility.ViewerClass;
import com.android.volley.VolleyError;

import java.io.File;
import java.util.ArrayList;

import app.parser.ClipParser;
import app.request.DataLoader;
import app.request.LoaderCallback;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Facade of the e-paper viewer: its settings, the viewer session and the volumes read offline.
 * Opening a volume records it as a last read, makes it the current volume and starts the viewer.
 */
public class Viewerlib {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static Viewerlib instance;

    private Context context;
    private String userToken;
    /**
     * The viewer folder name is "viewer" until setViewerDir changes it.
     */
    private String viewerDir = "viewer";
    private String saveareaViewer;
    private String saveareaGeneral;
    private String saveareaViewerSO;
    private String epaperURL;
    private String appLinkURL;
    private String appName;
    private String analyticsId;
    private String masterAnalyticsId;
    private String bannerAdsId;
    private String interstitialAdsId;
    private int interstitialAdPerVolume;
    private int interstitialAdAfterSwipe;
    private int interstitialAdAfterSeconds;
    private int keepVolumes;
    private boolean loginEnabled;
    private boolean clipbookEnabled;
    /**
     * Clips stay enabled until enableClip(false) is called; the viewer's menu reads this flag
     * through isClipEnabled.
     */
    private boolean clipEnabled = true;
    private boolean ratingEnabled;
    private boolean hdViewerEnabled;

    public static Viewerlib getInstance() {
        if (instance == null) {
            instance = new Viewerlib();
        }
        return instance;
    }

    /**
     * A null context keeps the earlier one; the application context outlives any screen that
     * passes itself in.
     */
    public void init(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext();
        }
    }

    public Context getContext() {
        return context;
    }

    public void dologin(Context context, String token) {
        init(context);
        // The token is held only in memory; ViewerActivity passes it on to the clip screen.
        userToken = token;
    }

    public void dologout(Context context) {
        init(context);
        userToken = null;
    }

    public String getUserToken() {
        return userToken;
    }

    /** Opens a volume: format "pdf" or another viewer type; preview shows the sample pages only. */
    public void openViewer(Context context, String format, String volumeId, Boolean preview, String name, String thumbUrl) {
        // init runs first, so this.context is set before Document.save uses it.
        init(context);
        RWViewerLog.d("Viewerlib", "openViewer " + format + " " + volumeId + " preview=" + preview);
        // CurrentVolume is set before the screen starts; ViewerActivity's receiver compares its
        // own volume with it.
        CurrentVolume.setVolumeId(volumeId);
        // A null preview counts as false, both here and in the extra.
        CurrentVolume.setPreview(Boolean.TRUE.equals(preview));
        Document.save(this.context, new Document(volumeId, name, thumbUrl));
        Intent intent = new Intent(context, ViewerActivity.class).putExtra("volume_id", volumeId)
                .putExtra("format", format).putExtra("preview", Boolean.TRUE.equals(preview));
        // Starting an activity from a context that is not an activity needs a new task, so the
        // flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Fetches the clip from the server and shows it in the clip gallery. */
    public void openClip(final Context context, String clipId) {
        init(context);
        RWViewerLog.d("Viewerlib", "openClip " + clipId);
        new DataLoader(context, new LoaderCallback() {
            @Override
            public void VPreExecute() {
            }

            @Override
            public void VResponse(JSONObject response, String tag) {
                // A missing response or an empty data array shows nothing; only the first entry of
                // data is parsed and shown.
                JSONArray data = response == null ? null : response.optJSONArray("data");
                if (data != null && data.length() > 0) {
                    ArrayList<Clips> clips = new ArrayList<>();
                    clips.add(ClipParser.parse(data.optJSONObject(0)));
                    // The gallery opens at index 0 of a list holding one clip.
                    RWClipGalleryActivity.open(context, clips, 0);
                }
            }

            @Override
            public void VError(VolleyError error, String tag) {
                // Failures are only logged, so the user sees no message.
                RWViewerLog.d("Viewerlib", "openClip " + clipId + " " + error);
            }
        }).fetchFresh(APIURLHelper.getAPIBaseURLForGetReq(context) + "v1/clip/get/clip_id/" + clipId, "open.clip.volley.tag");
    }

    /** Queues a volume for offline reading (the download queue, fetched by DownloadService); it then shows among the last reads. */
    public void downloadViewer(String volumeId, String type, boolean showNotification, String name, String thumbUrl,
                               String code, String alternateName, String description, String price) {
        // Without an earlier init, nothing is saved or queued.
        if (context != null) {
            Document.save(context, new Document(volumeId, name, thumbUrl));
            new DBDownloadService().pushInDB(volumeId, type, showNotification, name, thumbUrl, code, alternateName, description, price);
            ViewerClass.start_jobs();
        }
    }

    public ArrayList<Document> getLastreads(Context context) {
        init(context);
        return Document.getAllDocuments(this.context);
    }

    /** Deletes every stored volume and the last-read list. */
    public void deleteViewerData(Context context) {
        init(context);
        // Null stands for all entries, which removes the whole last-read list.
        Document.delete(this.context, null);
        // The whole viewer folder is removed, depth first, through deleteDir.
        deleteDir(new File(Filemanager.getCurrentViewerPath(this.context)));
    }

    public void deleteViewerData(ArrayList<String> volumeIds) {
        if (context == null) {
            return;
        }
        Document.delete(context, volumeIds);
        // The stored volumes' folders are removed by the viewer's delete service.
        ArrayList<Integer> ids = new ArrayList<>();
        for (String id : volumeIds) {
            // Each id must be a decimal integer. Any other value throws NumberFormatException
            // after Document.delete has already run, and then the service is not started.
            ids.add(Integer.valueOf(id));
        }
        context.startService(new Intent(context, LastReadDeleteService.class).putIntegerArrayListExtra("volumeids", ids));
    }

    private static void deleteDir(File file) {
        // listFiles returns null for a plain file, which ends the recursion there; children are
        // removed first because a folder must be empty before it can be deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        // The result of delete is ignored, so a file that cannot be removed stays without notice.
        file.delete();
    }

    public void deleteOldVolumes(int keep) {
        // This only stores the count; nothing is deleted here.
        keepVolumes = keep;
    }

    public String getEPAPER_CACHE_API_BASE() {
        // The cache base is the POST base URL with "cache/" appended.
        return APIURLHelper.getAPIBaseURLForPostReq() + "cache/";
    }

    public void setViewerDir(String dir) {
        viewerDir = dir;
    }

    public String getViewerDir() {
        return viewerDir;
    }

    public void setSaveareaViewer(String area) {
        saveareaViewer = area;
    }

    public void setSaveareaGeneral(String area) {
        saveareaGeneral = area;
    }

    public void setSaveareaViewerSO(String area) {
        saveareaViewerSO = area;
    }

    public void setAnalyticsId(Context context, String id) {
        analyticsId = id;
    }

    public void setMasterAnalyticsId(Context context, String id) {
        masterAnalyticsId = id;
    }

    public void setEpaperBannerAdsId(String id) {
        bannerAdsId = id;
    }

    public void setEpaperInterstitialAdsId(String id) {
        interstitialAdsId = id;
    }

    public void setInterstitialAdPerVolume(int count) {
        interstitialAdPerVolume = count;
    }

    public void setInterstitialAdAfterSwipe(int count) {
        interstitialAdAfterSwipe = count;
    }

    public void setInterstitialAdAfterSeconds(int seconds) {
        interstitialAdAfterSeconds = seconds;
    }

    public void setLoginEnabled(boolean enabled) {
        loginEnabled = enabled;
    }

    public void enableClipbook(boolean enabled) {
        clipbookEnabled = enabled;
    }

    public void enableClip(boolean enabled) {
        clipEnabled = enabled;
    }

    public boolean isClipEnabled() {
        return clipEnabled;
    }

    public void setRatingEnabled(boolean enabled) {
        ratingEnabled = enabled;
    }

    public void setHDViewerEnabled(boolean enabled) {
        hdViewerEnabled = enabled;
    }

    public boolean isHDViewerEnabled() {
        return hdViewerEnabled;
    }

    public void setEpaperURL(String url) {
        epaperURL = url;
    }

    public String getEpaperURL() {
        return epaperURL;
    }

    public void setAppLinkURL(String url) {
        appLinkURL = url;
    }

    public void setAppName(String name) {
        appName = name;
    }
}
