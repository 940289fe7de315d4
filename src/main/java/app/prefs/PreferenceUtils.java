/*
 * Writes one string into SharedPreferences with apply, which updates the in-memory values at once,
 * writes them to disk in the background and reports no failure.
 */
package app.prefs;

import android.content.SharedPreferences;

public abstract class PreferenceUtils {

    public static void saveString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }


}
