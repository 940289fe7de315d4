/*
 * Keeps the signed-in user's session and profile values as string, int and boolean entries in one
 * private SharedPreferences file named after the app label. The setters write single keys, and
 * saveProfile writes all the profile keys at once, sending gender through setGender so it is
 * stored capitalised. clearSession empties the session, identity and profile keys and sets the
 * subscriber and logged-in flags to false. All methods share the one prefs instance, so other code
 * must read these values back from it by the same key names.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import java.util.Locale

class UserSessionStore(context: Context) {

    /**
     * The file name is the app's visible label plus "-pref", so a change of label makes this store
     * use a different, empty file.
     */
    val prefs: SharedPreferences =
        context.getSharedPreferences(
            "${context.applicationInfo.loadLabel(context.packageManager)}-pref",
            Context.MODE_PRIVATE
        )

    fun setCurrentUserEmail(email: String?) {
        PreferenceUtils.saveString(prefs, "PREF_KEY_CURRENT_USER_EMAIL", email)
    }

    fun setGender(gender: String?) {
        var validGender: String? = gender

        // Capitalises the first letter; a null gender fails inside the try and is stored as null
        try {
            // The check uses trimmed text, but the capitalising uses the untrimmed value: "fEMALE"
            // becomes "Female", " male" stays " male", and a blank "  " is stored unchanged.
            if (!TextUtils.isEmpty(validGender.toString().trim())) {
                validGender =
                    validGender!!.substring(0, 1).uppercase(Locale.getDefault()) + validGender.substring(1)
                        .lowercase(Locale.getDefault())
            }
        } catch (_: Exception) {
        }

        PreferenceUtils.saveString(
            prefs,
            "PREF_KEY_CURRENT_USER_GENDER",
            validGender
        )
    }

    fun setDigicaseCurrency(currency: String?) {
        PreferenceUtils.saveString(prefs, "PREF_KEY_DIGICASE_CURENCY", currency)
    }

    fun getSessionKey(): String? {
        // Returns an empty string, not null, when no session key has been stored.
        return prefs.getString("PREF_KEY_USER_SESSION_KEY", "")
    }

    /**
     * Each key is written in its own edit and apply, so the keys are cleared one at a time in this
     * order, not in a single transaction.
     */
    fun clearSession() {
        PreferenceUtils.saveString(prefs, "PREF_KEY_USER_SESSION_KEY", null)
        PreferenceUtils.saveString(prefs, "PREF_KEY_CURRENT_USER_ID", null)
        // Passing null to putString removes the access-token key from the file.
        prefs.edit().putString("PREF_KEY_ACCESS_TOKEN", null).apply()
        setCurrentUserEmail(null)
        PreferenceUtils.saveString(prefs, "PREF_KEY_CURRENT_USER_FIRST_NAME", null)
        PreferenceUtils.saveString(prefs, "PREF_KEY_CURRENT_USER_LAST_NAME", null)
        PreferenceUtils.saveString(prefs, "PREF_KEY_CURRENT_USER_MOBILE", null)
        PreferenceUtils.saveString(
            prefs,
            "PREF_KEY_CURRENT_USER_PROFILE_IMAGE",
            null
        )
        prefs.edit().putBoolean("PREF_KEY_USER_ACTIVE_SUBSCRIBER", false).apply()
        setGender(null)
        PreferenceUtils.saveString(prefs, "PREF_KEY_CURRENT_USER_DOB", null)
        PreferenceUtils.saveString(prefs, "PREF_KEY_CURRENT_USER_ABOUT", null)
        PreferenceUtils.saveString(prefs, "PREF_KEY_CURRENT_USER_COUNTRY", null)
        prefs.edit().putBoolean("PREF_KEY_USER_LOGGED_IN_MODE", false).apply()
        prefs.getBoolean("PREF_KEY_USER_LOGGED_IN_MODE", false)
    }

    fun resetCredits() {
        // Stores 0 instead of removing the key, so any later read gets 0 whatever default it
        // passes.
        prefs.edit().putInt("PREF_KEY_USER_CREDITS", 0).apply()
    }

    fun loadCurrentUserEmail() {
        prefs.getString("PREF_KEY_CURRENT_USER_EMAIL", "")
    }

    fun saveProfile(
        firstName: String?,
        lastName: String?,
        mobile: String?,
        image: String?,
        gender: String?,
        country: String?,
        dob: String?,
        about: String?
    ) {
        PreferenceUtils.saveString(prefs, "PREF_KEY_CURRENT_USER_FIRST_NAME", firstName)
        PreferenceUtils.saveString(prefs, "PREF_KEY_CURRENT_USER_LAST_NAME", lastName)
        PreferenceUtils.saveString(prefs, "PREF_KEY_CURRENT_USER_MOBILE", mobile)
        prefs.edit().putString("PREF_KEY_CURRENT_USER_PROFILE_IMAGE", image).apply()
        // Gender goes through setGender, so "mALE" is stored as "Male" and a null gender is stored
        // as null.
        setGender(gender)
        PreferenceUtils.saveString(prefs, "PREF_KEY_CURRENT_USER_DOB", dob)
        PreferenceUtils.saveString(prefs, "PREF_KEY_CURRENT_USER_ABOUT", about)
        PreferenceUtils.saveString(prefs, "PREF_KEY_CURRENT_USER_COUNTRY", country)
    }

}
