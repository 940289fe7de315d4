/*
 * A process-wide dispatcher that tags each request and adds it to one of two lazily started Volley
 * queues, chosen by the public useCache flag at the moment of the call. Both queues share the disk
 * cache of RequestQueueHolder's queue and send through a HurlStack with ServerUrlRewriter.
 */
package app.request;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Cache;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;

public final class RequestDispatcher {

    public static RequestDispatcher instance;

    public RequestQueue plainQueue;
    public RequestQueue cachedQueue;

    public boolean useCache = true;
    public final Context appContext;

    public RequestDispatcher(Context context) {
        appContext = context;
    }

    /**
     * Keeps the application context, not the caller's, and later calls ignore their argument once
     * the instance exists.
     */
    public static synchronized RequestDispatcher getInstance(Context context) {

        if (instance == null) {
            instance = new RequestDispatcher(context.getApplicationContext());
        }

        return instance;
    }

    public void addToQueue(Request request, String tag) {

        // Requests without a tag are grouped under AllRequest, so they can be cancelled together
        // by that tag.
        tag = TextUtils.isEmpty(tag) ? "AllRequest" : tag;
        request.setTag(tag);

        // useCache is shared state: RequestHelper.sendRequest sets it to false, and it stays false
        // for every later call, postRequest included, until it is set again.
        if (useCache) {
            if (cachedQueue == null) {

                // The holder's cache, so a response cached here is found by its lookups.
                Cache cache = RequestQueueHolder.getInstance(appContext).getRequestQueue().getCache();
                BasicNetwork network = new BasicNetwork(new HurlStack(new ServerUrlRewriter()));
                cachedQueue = new RequestQueue(cache, network);
                cachedQueue.start();
            }
            cachedQueue.add(request);
        } else {
            if (plainQueue == null) {

                // Same cache and network setup as the cached queue; the two differ only in which
                // requests they receive.
                Cache cache = RequestQueueHolder.getInstance(appContext).getRequestQueue().getCache();
                BasicNetwork network = new BasicNetwork(new HurlStack(new ServerUrlRewriter()));
                plainQueue = new RequestQueue(cache, network);
                plainQueue.start();

            }
            plainQueue.add(request);
        }
    }
}
