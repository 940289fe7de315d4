/*
 * Loads a list of EpaperIssue objects from a JSON array stored under a key in a private
 * preferences file; save writes such an array under a key for a later load to read.
 */
package app.viewer;

import android.content.Context;

import org.json.JSONArray;

import java.util.ArrayList;

import app.model.EpaperIssue;

/**
 * A title's issues kept on the device under a key, so they show without a new request.
 */
public final class DigicaseCache {
    private static final String PREFS = "rw_epaper_issue_cache";
    public final ArrayList<EpaperIssue> issues = new ArrayList<>();

    public DigicaseCache(Context context, String key) {
        // A null key leaves issues empty.
        if (key == null) {
            return;
        }
        try {
            // An absent key reads as "[]", giving an empty list; on a parse error, issues keeps
            // the entries parsed before it.
            JSONArray array = new JSONArray(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                issues.add(new EpaperIssue(array.getJSONObject(i)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void save(Context context, String key, JSONArray issues) {
        // apply writes asynchronously, so this returns before the value reaches disk.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, issues.toString()).apply();
    }
}
