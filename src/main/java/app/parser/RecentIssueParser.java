/*
 * Builds one IssueEntry from a shelf issue object, with fallbacks for the id and the name.
 */
package app.parser;

import org.json.JSONObject;

import app.model.IssueEntry;

/**
 * Reads one recent issue of the shelf.
 */
public final class RecentIssueParser {
    private RecentIssueParser() {
    }

    public static IssueEntry parse(JSONObject json) {
        IssueEntry entry = new IssueEntry();
        // "volume_id" wins over "id", and name falls back to title.
        entry.volumeId = json.optString("volume_id", json.optString("id"));
        entry.title = json.optString("title");
        entry.name = json.optString("name", entry.title);
        entry.date = json.optString("date");
        JSONObject images = json.optJSONObject("images");
        // The images object is replaced only when the answer has one; otherwise the entry keeps
        // its default images.
        if (images != null) {
            entry.images = images;
        }
        return entry;
    }
}
