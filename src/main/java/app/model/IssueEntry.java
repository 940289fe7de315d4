package app.model;

import org.json.JSONObject;

/**
 * One purchased issue on the shelf; images holds the cover URLs by size ("150", "300").
 */
public class IssueEntry {
    public String title;
    public String name;
    public String date;
    public String volumeId;
    public JSONObject images = new JSONObject();
}
