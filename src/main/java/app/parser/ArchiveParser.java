/*
 * Turns a shelf answer into a list of titles, each with its first issues. parse checks the
 * answer's status flag and passes each entry of "data" to parseTitle, which uses RecentIssueParser
 * for the nested issues. The result stays in the issues field until the next parse.
 */
package app.parser;

import android.app.Activity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.model.IssueEntry;
import app.model.TitleItem;

/**
 * Reads the archived titles of the user's shelf, each with its first issues.
 */
public final class ArchiveParser {
    public final Activity activity;
    public ArrayList<TitleItem> issues = new ArrayList<>();

    public ArchiveParser(Activity activity) {
        this.activity = activity;
    }

    public void parse(JSONObject response) {
        // A new list is made before the status check, so a failed or null answer leaves an empty
        // result and not the previous one.
        issues = new ArrayList<>();
        if (response == null || !response.optBoolean("status")) {
            return;
        }
        JSONArray titles = response.optJSONArray("data");
        for (int i = 0; titles != null && i < titles.length(); i++) {
            issues.add(parseTitle(titles.optJSONObject(i)));
        }
    }

    /**
     * json must not be null, since a non-object entry reaches here as null from optJSONObject. The
     * id falls back to "id" when "title_id" is absent.
     */
    public static TitleItem parseTitle(JSONObject json) {
        TitleItem title = new TitleItem();
        title.titleId = json.optString("title_id", json.optString("id"));
        title.name = json.optString("name");
        title.type = json.optString("type");
        title.startDate = json.optString("start_date");
        title.endDate = json.optString("end_date");
        JSONArray issues = json.optJSONArray("issues");
        for (int i = 0; issues != null && i < issues.length(); i++) {
            title.issues.add(RecentIssueParser.parse(issues.optJSONObject(i)));
        }
        // Without "issue_count" the count is the number of issues parsed; for example, three
        // entries in "issues" give 3.
        title.issueCount = json.optInt("issue_count", title.issues.size());
        return title;
    }
}
