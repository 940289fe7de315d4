/*
 * Requests a URL after passing it through ServerUrlRewriter, reads the whole body and parses it
 * into ClipCategory objects. Every failure gives null instead of an exception, so a caller only
 * needs to check for null.
 */
package com.android.viewerlib.clips;

import android.content.Context;

import com.android.viewerlib.utility.RWViewerLog;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import app.request.ServerUrlRewriter;

/**
 * Fetches the clip categories ({status, data:[{id, name}]}); blocking, so it runs off the main
 * thread.
 */
public class ClipCategoryLoader {
    private final Context context;
    private final String url;

    public ClipCategoryLoader(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    /** The categories, or null when they can't be loaded. */
    public ArrayList<ClipCategory> getTitleList() {
        try {
            // The stored URL is rewritten on each call, before connecting.
            HttpURLConnection connection = (HttpURLConnection) new URL(new ServerUrlRewriter().rewriteUrl(url)).openConnection();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    body.write(buffer, 0, read);
                }
            } finally {
                // The connection is closed whether or not reading succeeded.
                connection.disconnect();
            }
            JSONObject response = new JSONObject(body.toString("UTF-8"));
            // A false or missing status is treated like missing data and returns null.
            JSONArray data = response.optBoolean("status") ? response.optJSONArray("data") : null;
            if (data == null) {
                return null;
            }
            ArrayList<ClipCategory> categories = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                JSONObject o = data.getJSONObject(i);
                // A missing id becomes 0 and a missing name becomes an empty string; an empty data
                // array gives an empty list, not null.
                categories.add(new ClipCategory(o.optInt("id"), o.optString("name")));
            }
            return categories;
        } catch (Exception e) {
            RWViewerLog.d("ClipCategoryLoader", e.toString());
            return null;
        }
    }
}
