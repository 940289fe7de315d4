/*
 * Keeps the recently opened volumes, newest first, as one JSON array string in private shared
 * preferences. getAllDocuments parses that string into Document objects. save and delete each read
 * the current list through getAllDocuments, build a new array and replace the whole stored string
 * with it. Parse and build errors are only logged.
 */
package com.android.viewerlib.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.viewerlib.Viewerlib;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A volume the user has opened in the viewer (a "last read"), newest first.
 */
public class Document implements Serializable {
    private static final String PREFS = "viewerlib_lastreads";
    private static final String KEY = "documents";

    private final String vid;
    private final String name;
    private final String thumbURL;

    public Document(String vid, String name, String thumbURL) {
        this.vid = vid;
        this.name = name;
        this.thumbURL = thumbURL;
    }

    public String get_VID() {
        return vid;
    }

    public String get_name() {
        return name;
    }

    public String get_thumbURL() {
        return thumbURL;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Uses the context held by Viewerlib; with none set yet it returns an empty list without
     * touching preferences.
     */
    public static ArrayList<Document> getAllDocuments() {
        Context context = Viewerlib.getInstance().getContext();
        return context == null ? new ArrayList<Document>() : getAllDocuments(context);
    }

    public static ArrayList<Document> getAllDocuments(Context context) {
        ArrayList<Document> documents = new ArrayList<>();
        try {
            // A missing key reads as "[]", so a first launch yields an empty list, and optString
            // gives an empty string for an absent field rather than null.
            JSONArray array = new JSONArray(prefs(context).getString(KEY, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                documents.add(new Document(o.optString("vid"), o.optString("name"), o.optString("thumb")));
            }
        } catch (Exception e) {
            RWViewerLog.d("Document", e.toString());
        }
        return documents;
    }

    /** Puts the volume first, replacing an older entry of the same volume. */
    public static void save(Context context, Document document) {
        ArrayList<Document> documents = getAllDocuments(context);
        JSONArray array = new JSONArray();
        try {
            // The given volume goes in first and older entries with the same vid are skipped
            // below, so a stored [B, A] saved with A becomes [A, B].
            array.put(new JSONObject().put("vid", document.vid).put("name", document.name).put("thumb", document.thumbURL));
            for (Document d : documents) {
                if (!d.vid.equals(document.vid)) {
                    array.put(new JSONObject().put("vid", d.vid).put("name", d.name).put("thumb", d.thumbURL));
                }
            }
        } catch (Exception e) {
            RWViewerLog.d("Document", e.toString());
        }
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so an immediate getAllDocuments already sees the new order.
        prefs(context).edit().putString(KEY, array.toString()).apply();
    }

    /** Removes the given volumes; null removes all. */
    public static void delete(Context context, ArrayList<String> vids) {
        // The array starts empty. With vids null nothing is copied, so the stored list becomes
        // empty. Otherwise only volumes absent from vids are copied, so [A, B, C] minus [B] gives
        // [A, C].
        JSONArray array = new JSONArray();
        if (vids != null) {
            try {
                for (Document d : getAllDocuments(context)) {
                    if (!vids.contains(d.vid)) {
                        array.put(new JSONObject().put("vid", d.vid).put("name", d.name).put("thumb", d.thumbURL));
                    }
                }
            } catch (Exception e) {
                RWViewerLog.d("Document", e.toString());
            }
        }
        prefs(context).edit().putString(KEY, array.toString()).apply();
    }
}
