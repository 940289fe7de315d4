package com.android.viewerlib.downloadmanager;

import android.content.Context;

import com.android.viewerlib.core.CurrentVolume;
import com.android.viewerlib.core.Pdf;
import com.android.viewerlib.coredownloader.Filemanager;
import com.android.viewerlib.coredownloader.RWDownloader;
import com.android.viewerlib.helper.Helper;
import com.android.viewerlib.serviceManager.DBDownloadService;
import com.android.viewerlib.utility.RWViewerLog;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PdfLoader {
    private static final String TAG = "com.folioview.app.viewer." + PdfLoader.class.getSimpleName();
    private static ArrayList<Pdf> PdfLists;
    private String mode;

    /**
     * This contructor will acepts the json file and parse it into the array of {@link Pdf}
     *
     * @param path json file path, where json is downloaded
     */
    public PdfLoader(Context context, String secret_key, String slugValue, String path, JSONObject jBody, boolean isVersionV3) {
        // Loading and parsing happen in the constructor. If no data is obtained, handleJSON only
        // logs, and the static list is left null.
        String data = null;
        data = getDataV2(context, secret_key, slugValue, path, jBody, isVersionV3);
        handleJSON(context, data);
    }

    /*
    Check First if file exist in local storage then read it from storage else download it and read and then save it to storage
     */
    public String getDataV2(Context context, String secret_key, String slugValue, String path, JSONObject jBody, boolean isOverRiding) {
        RWViewerLog.d(TAG + " PdfLoader :getDataV2 path " + jBody + ">>" + path);
        File fileDir = null;
        String data = null;
        boolean downloadSucceded = false;
        fileDir = Filemanager.checkFileExist(context, path);

        // A cached file is read only when not overriding. Overriding (the constructor passes
        // isVersionV3) always goes to the download path.
        if (fileDir != null && !isOverRiding) {
            // file exist
            data = Helper.readCipherData(context,fileDir);
        } else {
            try {
                // Without a request body nothing is downloaded and the result is null.
                if (jBody != null) {
                    /** File does not exist so it will be downloaded and saved on
                     * {@param String  path}
                     */
                    downloadSucceded = new RWDownloader(context, null, secret_key, slugValue).
                            downloadPdfFileV3(context, jBody.toString());
                }

                if (downloadSucceded) {
                    /** File has been downloaded, now reading it into
                     * {@param data}
                     */
                    fileDir = Filemanager.checkFileExist(context, path);
                    if (fileDir == null) {
                        RWViewerLog.d(TAG + " fileDir is null");
                    } else {
                        data = Helper.readCipherData(context,fileDir);
                        // In override mode the downloaded file is deleted after reading, so no
                        // copy is left in storage.
                        if (isOverRiding) {
                            try {
                                fileDir.delete();
                            } catch (Exception e) {
                            }
                        }
                    }

                } else {
                    /** Couldn't download the file, returning null.
                     */
                    data = null;
                }
            } catch (Exception e) {
                // Any failure gives null instead of throwing to the caller.
                data = null;
            }
        }
        return data;
    }

    private void handleJSON(Context context, String data) {
        JSONArray data1 = null;
        JSONObject obj = null;
        PdfLists = null;

        try {
            obj = new JSONObject(data);
            mode = obj.getString("mode");
            data1 = obj.getJSONArray("data");
            PdfLists = parseJson(data1);
            RWViewerLog.d(TAG + " handleJSON PdfLists " + PdfLists.size());
            // Mode "s" removes the stored list JSON and the volume's download record in the
            // database.
            if (mode.equals("s")) {
                boolean isJsonListDeleted = deletePDFListjson(context, CurrentVolume.getVolumeId());
                RWViewerLog.i("Folioview", " json list File Deleted :: " + isJsonListDeleted);
                new DBDownloadService().delete(CurrentVolume.getVolumeId());
            }
        } catch (Exception e) {
            RWViewerLog.d(TAG + " Exception e " + e.getMessage());
        }
    }

    public static boolean deletePDFListjson(Context context, final String volume_id) {
        // Both deletes use volume_id. Only the second delete sets the return value.
        File pdfListDir = Filemanager.checkFileExist(
                context, PathHelper.getPdfPath(volume_id));
        RWViewerLog.i(TAG, " deletePDFListjson path  :: " + pdfListDir);
        if (pdfListDir != null) {
            pdfListDir.delete();
        }
        String file_path = PathHelper.getPdfPath(volume_id);
        File fileToBeDeleted = new File(file_path);
        return fileToBeDeleted.delete();
    }

    /**
     * This will parse the json data to {@link Pdf}
     *
     * @param jsonArray object of JSONArray
     * @return ArrayList of {@link Pdf}
     * @throws Exception usual JSON error
     */
    private ArrayList<Pdf> parseJson(JSONArray jsonArray) throws Exception {
        // Each parse replaces the static list. An entry without "key" ends the loop, keeping the
        // pages parsed before it.
        PdfLists = new ArrayList<Pdf>();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                Pdf pdf = new Pdf();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String page_key = jsonObject.getString("key");
                pdf.setKey(page_key);
                PdfLists.add(pdf);
            }
        } catch (Exception e) {
            RWViewerLog.v(TAG + " parseJson :: " + "Exception==" + e);
        }
        return PdfLists;
    }

    /**
     * This will return the array of {@link Pdf}
     */
    public static ArrayList<Pdf> getItemList() {
        // Static, so it holds the list from the latest load, or null if that load or parse
        // failed or nothing was loaded yet.
        return PdfLists;
    }

    /**
     * Will return the mode, e.g. sample(s)
     *
     * @return return the string
     */
    public String getMode() {
        return mode;
    }

}
