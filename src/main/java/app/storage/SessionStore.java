package app.storage;

import android.content.Context;
import android.text.TextUtils;

import app.prefs.PreferenceUtils;
import app.prefs.UserSessionStore;

/**
 * The library's session: the session key that sign-in saves and every request sends. It lives in
 * the user's preferences (UserSessionStore), so logging out there clears it too.
 */
public final class SessionStore {

    private static final String KEY_SESSION = "PREF_KEY_USER_SESSION_KEY";
    private static final String KEY_USER_ID = "PREF_KEY_CURRENT_USER_ID";

    private SessionStore() {
    }

    /** The stored session key, or null when signed out. */
    public static String getSessionKey(Context context) {
        if (context == null) {
            return null;
        }
        String key = new UserSessionStore(context).getPrefs().getString(KEY_SESSION, null);
        return TextUtils.isEmpty(key) ? null : key;
    }

    public static void saveSessionKey(Context context, String sessionKey) {
        PreferenceUtils.saveString(new UserSessionStore(context).getPrefs(), KEY_SESSION, sessionKey);
    }

    public static String getUserId(Context context) {
        return new UserSessionStore(context).getPrefs().getString(KEY_USER_ID, null);
    }

    public static void clear(Context context) {
        new UserSessionStore(context).clearSession();
    }
}
