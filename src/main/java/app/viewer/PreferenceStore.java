/*
 * Wraps one private preferences file and a single editor, made once and reused by every saveString
 * call.
 */
package app.viewer;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The library's configuration preferences (what AppConfig.loadConfig stores for later starts).
 */
public class PreferenceStore {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public PreferenceStore(Context context) {
        preferences = context.getSharedPreferences("rw_epaper_config_pref", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public void saveString(String key, String value) {
        editor.putString(key, value);
        // commit writes synchronously, so the value is stored when saveString returns.
        editor.commit();
    }
}
