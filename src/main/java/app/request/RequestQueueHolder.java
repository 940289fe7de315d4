/*
 * A singleton owning the main Volley queue, backed by a disk cache in the app cache directory and
 * a HurlStack with ServerUrlRewriter. Other classes reuse its cache, so DataLoader.fetchFresh and
 * RequestDispatcher's queues all read and write the same entries. getCachedResponse returns a
 * stored body by URL without sending a request.
 */
package app.request;

import android.content.Context;

import com.android.viewerlib.utility.RWViewerLog;
import com.android.volley.Cache;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.UnsupportedEncodingException;

public final class RequestQueueHolder {

    public static final String logTag = "arl: " + RequestQueueHolder.class.getName() + ": ";

    public RequestQueue requestQueue;
    public static RequestQueueHolder instance;
    /**
     * Set by the first getInstance caller and used when the queue is built; later callers'
     * contexts are ignored.
     */
    public static Context context;



    public RequestQueueHolder(Context context) {
        RequestQueueHolder.context = context;
        // Builds and starts the queue as soon as the holder is created.
        requestQueue = getRequestQueue();
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {

            // 10 * 1024 * 1024 = 10,485,760 bytes; DiskBasedCache prunes entries once the total
            // passes that size.
            Cache cache = new DiskBasedCache(context.getCacheDir(), 10 * 1024 * 1024);
            BasicNetwork network = new BasicNetwork(new HurlStack(new ServerUrlRewriter()));
            requestQueue = new RequestQueue(cache, network);
            requestQueue.start();
        }
        return requestQueue;
    }

    public static synchronized RequestQueueHolder getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueueHolder(context);
        }
        return instance;
    }

    /**
     * Returns the cached body decoded as UTF-8, whatever charset the server sent, or null when
     * there is no entry or any error occurs, including running out of memory while reading.
     */
    public static String getCachedResponse(String url, Context context) {
        String cachedResponse = null;
        try {
            RequestQueue reqQ = getInstance(context).getRequestQueue();
            Cache cache = reqQ.getCache();
            // cache key of a GET request
            Cache.Entry entry = cache.get(url);
            RWViewerLog.d(logTag, "getCache() entry " + entry);
            if (entry != null) {
                try {
                    cachedResponse = new String(entry.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cachedResponse;
    }

}
