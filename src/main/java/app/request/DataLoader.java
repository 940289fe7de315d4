/*
 * Loads JSON for a LoaderCallback along three paths. load prefers the network and, when offline,
 * reads an encrypted file saved from an earlier response. fetchFresh removes any Volley cache
 * entry so the server is asked again, and falls back to the cached body only when offline.
 * postForm sends a form POST. Answers and errors reach the callback through per-path listeners
 * that carry the caller's tag, and the constructor calls VPreExecute at once, so the callback must
 * be ready before the loader is built.
 */
package app.request;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.wl.paidlib.helper.Helper;

import com.android.viewerlib.Viewerlib;
import com.android.viewerlib.utility.RWViewerLog;
import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;

import app.storage.FileStore;

import app.library.AesCipher;

import java.io.File;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class DataLoader {

    public final Context context;
    public final LoaderCallback callback;
    /**
     * Set by load from the URL and read later by OfflineSaveTask as the offline file name, so a
     * save uses the name from the latest load call on this loader.
     */
    public String cacheKey;

    public DataLoader(Context context, LoaderCallback callback) {
        this.callback = callback;
        this.context = context;
        callback.VPreExecute();
    }

    public void load(String url, String tag) {

        // Derived before the network check so the offline read here and the save after a network
        // answer use the same file name.
        cacheKey = Helper.StringTomd5(url);

        // With a network the offline file is not consulted; the answer is delivered and then
        // written back to disk by SaveResponseListener.
        if (Helper.isNetworkAvailable(context)) {
            fetchFromNetwork(url, tag);
            return;
        }

        Context context = this.context;
        // Must match the directory OfflineSaveTask writes to, or saved files are never found.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/" + context.getPackageName()
                + "/" + Viewerlib.getInstance().getViewerDir()
                + "/offline";

        String collectionDbFullPath = path + "/" + cacheKey;
        File collectionDbFile = new File(collectionDbFullPath);
        // With no saved copy the request is still tried over the network, so the callback ends in
        // VResponse or VError either way.
        if (!collectionDbFile.exists()) {
            Log.d("offline >> ", "  file not found . call to load over network again");
            fetchFromNetwork(url, tag);
            return;
        }

        try {
            String encrypted = FileStore.readFile(collectionDbFullPath);

            byte[] input = new byte[16];
            // Decrypts with AesCipher set up as in OfflineSaveTask; a null or empty result is
            // treated like a missing file.
            String result = AesCipher.getInstance(input).decrypt(encrypted);

            if (result == null || result.isEmpty()) {
                Log.d("offline >> ", "  network not available file null");
                fetchFromNetwork(url, tag);
                return;
            }

            Log.d("offline >> ", "  network not available file exist. loading from file >> ");
            callback.VResponse(new JSONObject(result), tag);

        } catch (Exception e) {

            // Any read, decrypt or JSON parse failure falls back to the network request.
            e.printStackTrace();
            Log.d("offline >> ", "  in catch block " + e.getMessage());
            fetchFromNetwork(url, tag);
        }
    }

    /**
     * Sends a GET with no custom headers; the success listener hands the JSON to the callback and
     * then saves it for offline use, and the error listener reports VError. The retry policy gives
     * a 20 s timeout, one retry and a backoff multiplier of 1.0.
     */
    public void fetchFromNetwork(String url, String tag) {

        SaveResponseListener dlistener = new SaveResponseListener(this, tag);
        SaveErrorListener dErrorListener = new SaveErrorListener(this, tag);

        EmptyHeaderJsonRequest req = new EmptyHeaderJsonRequest(url, dlistener, dErrorListener);

        req.setShouldCache(true);
        req.setTag(tag);
        req.setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1.0f));
        RequestQueueHolder holder = RequestQueueHolder.getInstance(context);
        // the url (or the log tag for an empty url) replaces the tag set above
        req.setTag(TextUtils.isEmpty(url) ? RequestQueueHolder.logTag : url);
        holder.getRequestQueue().add(req);
    }

    /**
     * When offline with a cached body, that body is parsed and delivered with no request;
     * otherwise a new request is sent after its cache entry is removed.
     */
    public void fetchFresh(String url, String tag) {

        RequestQueueHolder instance = RequestQueueHolder.getInstance(context);

        String cached_response = instance.getCachedResponse(url, context);

        RWViewerLog.d("arl: MyVolley: ", "getFreshJSONObject cached_response " + cached_response);

        if (!Helper.isNetworkAvailable(context) && cached_response != null) {
            JSONObject json = null;
            try {
                json = new JSONObject(cached_response);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // json is null here if the cached text failed to parse, and the callback receives that
            // null.
            callback.VResponse(json, tag);

            return;
        }

        Cache cache = RequestQueueHolder.getInstance(context.getApplicationContext()).getRequestQueue().getCache();

        CachedSessionRequest req = new CachedSessionRequest(this, url, new FreshResponseListener(this, tag), new FreshErrorListener(this, tag));
        // Removing the entry under the request's own cache key makes Volley go to the network
        // instead of answering from the cache; setShouldCache then stores the new answer for the
        // offline branch above.
        cache.remove(req.getCacheKey());
        req.setShouldCache(true);
        req.setTag(tag);
        req.setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1.0f));
        RequestQueueHolder holder = RequestQueueHolder.getInstance(context);
        req.setTag(TextUtils.isEmpty(url) ? RequestQueueHolder.logTag : url);
        holder.getRequestQueue().add(req);
    }

    /**
     * Posts params as a URL-encoded form; the reply or error reaches the callback with tag, and
     * the reply is not cached.
     */
    public void postForm(String url, String tag, HashMap params) {
        FormPostRequest req = new FormPostRequest(url, params,
                new PostResponseListener(this, tag), new PostErrorListener(this, tag));
        req.setShouldCache(false);
        req.setTag(tag);
        req.setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1.0f));
        RequestQueueHolder holder = RequestQueueHolder.getInstance(context);
        req.setTag(TextUtils.isEmpty(url) ? RequestQueueHolder.logTag : url);
        holder.getRequestQueue().add(req);
    }
}
