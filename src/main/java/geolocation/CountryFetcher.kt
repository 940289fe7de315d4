/*
 * Looks up the device's country by IP, saves the returned currency in UserSessionStore, and tells
 * the listener when the lookup ends. fetchCountry only starts the request. The result arrives
 * later through onCountryResponse or onCountryError, and no value is returned to the caller.
 */
package geolocation

import android.content.Context

import app.prefs.UserSessionStore
import app.request.RequestHelper

import com.android.volley.Response
import com.android.volley.VolleyError

import org.json.JSONObject

class CountryFetcher(
    private val context: Context,
    private val listener: CountryFetchListener?
) {

    fun fetchCountry() {
        RequestHelper.getInstance(context).sendRequest(
            "https://api.publisher.example/v2/geolocation/getcountrybyip",
            Response.Listener { onCountryResponse(it) },
            Response.ErrorListener { onCountryError(it) },
            false
        )
    }

    /**
     * A null response, a false status or a missing data object skips the save, but the listener is
     * still notified at the end.
     */
    private fun onCountryResponse(response: JSONObject?) {
        if (response != null) {
            val status: Boolean = response.optBoolean("status")
            if (status) {
                val data: JSONObject? = response.optJSONObject("data")
                if (data != null) {
                    val country = CountryCurrency(
                        data.optString("currency"),
                        data.optString("country_code"),
                        data.optString("country_name")
                    )
                    // Only the currency is saved; the country code and name are parsed but not
                    // kept.
                    UserSessionStore(context).setDigicaseCurrency(country.getCurrency())
                }
            }
        }
        listener?.onFetchFinished()
    }

    private fun onCountryError(error: VolleyError?) {
        // The listener is notified here only when Volley supplies an error object, so a null error
        // ends the flow without calling onFetchFinished.
        if (error != null) {
            listener?.onFetchFinished()
        }
    }

}
