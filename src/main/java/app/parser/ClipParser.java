/*
 * Builds one clip from its JSON object and uses the thumbnail as the full image when "image_url"
 * is absent.
 */
package app.parser;

import com.android.viewerlib.clips.Clips;

import org.json.JSONObject;

/**
 * Reads one clip.
 */
public final class ClipParser {
    private ClipParser() {
    }

    /**
     * Absent keys become empty texts, so the clip always gets five non-null values.
     */
    public static Clips parse(JSONObject json) {
        return new Clips(json.optString("clipid"), json.optString("created"), json.optString("page_num"),
                json.optString("thumb_url"), json.optString("image_url", json.optString("thumb_url")));
    }
}
