/*
 * Parses a design JSON into a background colour, the toolbar config object and its toolbar colour.
 * Any failure, such as a missing key or a string Color.parseColor rejects, resets all three to 0
 * or null, even those parsed before it.
 */
package app.viewer;

import android.graphics.Color;

import com.android.viewerlib.utility.RWViewerLog;

import org.json.JSONObject;

@SuppressWarnings({"unused", "CanBeFinal"})
public final class DesignConfig {

    public int backgroundColor;
    public JSONObject toolbarConfig;
    public int toolbarColor;

    public DesignConfig(JSONObject design) {
        int darkerToolBarColor = 0;
        RWViewerLog.d("arl: Design: ", "Design()");
        try{
            backgroundColor = Color.parseColor(design.getString("backgroundColor"));
            toolbarConfig = design.getJSONObject("toolbarConfig");
            toolbarColor = Color.parseColor(toolbarConfig.getString("toolbarColor"));

            float[] hsv = new float[3];
            Color.colorToHSV(toolbarColor, hsv);
            // Scales the HSV value by 0.8, for example 1.0 becomes 0.8, giving a darker shade of
            // the same hue.
            hsv[2] *= 0.8f; // value component
            darkerToolBarColor = Color.HSVToColor(hsv);
        }catch (Exception e){
            toolbarConfig = null;
            backgroundColor = 0;
            toolbarColor = 0;
        }
    }
}
