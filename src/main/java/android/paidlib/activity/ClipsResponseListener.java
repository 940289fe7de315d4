/*
 * Handles the clips reply for a title screen task. When status is true, it replaces the activity's
 * shared clip list with the clips parsed from data.clips. It then has the task publish a
 * "showClips" progress step so the screen can show them.
 */
package android.paidlib.activity;

import com.android.volley.Response;

import java.util.ArrayList;

import app.parser.ClipParser;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ClipsResponseListener implements Response.Listener {
        public final TitleDescriptionTask host;
        public ClipsResponseListener(TitleDescriptionTask host) {
            this.host = host;
        }

        @Override
        public final void onResponse(Object obj) {
            JSONObject response = (JSONObject) obj;
            try {
                if (response.getBoolean("status")) {
                    JSONArray clipArray = response.getJSONObject("data").getJSONArray("clips");
                    // The list is cleared only after the clips array is found, so a reply without
                    // it leaves the old clips in place.
                    this.host.activity.clipList.clear();
                    ArrayList clips = this.host.activity.clipList;
                    ArrayList parsed = new ArrayList();
                    for (int i = 0; i < clipArray.length(); i++) {
                        try {
                            // A clip that fails to parse is skipped, and the rest are still kept
                            // in reply order.
                            parsed.add(ClipParser.parse(clipArray.getJSONObject(i)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    clips.addAll(parsed);
                    TitleDescriptionTask.dispatchProgress(this.host, new String[]{"showClips"});
                }
            } catch (Exception e) {
            }
        }
    }
