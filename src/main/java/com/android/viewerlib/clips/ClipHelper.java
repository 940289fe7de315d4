/*
 * Requests a clip list through DataLoader, with itself as the callback, and passes the parsed
 * Clips to the mediator. A null URL, a false status or a request error calls onClipsLoadedFailure
 * instead.
 */
package com.android.viewerlib.clips;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.parser.ClipParser;
import app.request.DataLoader;
import app.request.LoaderCallback;

/**
 * Loads a page of clips and hands them to the screen. The clips come as the data array itself,
 * or as data.clips.
 */
public class ClipHelper implements LoaderCallback {
    private static final String TAG = "load.clips.volley.tag";
    private final iClipActivityMediator mediator;
    private final Context context;
    private boolean isArray;

    public ClipHelper(iClipActivityMediator mediator) {
        this.mediator = mediator;
        // The mediator must also be a Context, or this cast throws ClassCastException.
        this.context = (Context) mediator;
    }

    public void loadClips(String url, Boolean isArray) {
        if (url == null) {
            mediator.onClipsLoadedFailure();
            return;
        }
        // Stored on each call, so if two loads overlap, the later call's flag decides how both
        // responses are read.
        this.isArray = Boolean.TRUE.equals(isArray);
        new DataLoader(context, this).fetchFresh(url, TAG);
    }

    @Override
    public void VPreExecute() {
    }

    @Override
    public void VResponse(JSONObject response, String tag) {
        if (response == null || !response.optBoolean("status")) {
            mediator.onClipsLoadedFailure();
            return;
        }
        JSONObject data = response.optJSONObject("data");
        // When data is not an object, it is read as an array even with isArray false. So
        // {"data":[...]} works either way, while {"data":{"clips":[...]}} needs isArray false.
        JSONArray items = isArray || data == null ? response.optJSONArray("data") : data.optJSONArray("clips");
        ArrayList<Clips> clips = new ArrayList<>();
        // Missing items give an empty list, which is passed on as a success rather than a failure.
        for (int i = 0; items != null && i < items.length(); i++) {
            clips.add(ClipParser.parse(items.optJSONObject(i)));
        }
        mediator.setClipsLayout(clips);
    }

    @Override
    public void VError(VolleyError error, String tag) {
        mediator.onClipsLoadedFailure();
    }
}
