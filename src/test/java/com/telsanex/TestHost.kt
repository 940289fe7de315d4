package com.telsanex

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telsanex.data.source.retrofit.BaseUrlChangeInterceptor
import java.io.File
import java.util.Locale
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stubserver.StubServer

/** What the tests share: the stub server the app is pointed at, waiting on the main looper, the texts on a screen. */
object TestHost {

    /** The stub server on the seed, or on a copy of it changed by [edit]. */
    fun startServer(edit: ((JsonObject) -> Unit)? = null): StubServer {
        var seed = "stubs/server/seed.json"
        if (edit != null) {
            val changed = JsonParser.parseString(File(seed).readText()).asJsonObject.also(edit)
            seed = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(changed.toString()) }.path
        }
        val server = StubServer.start(0, seed)
        System.setProperty(BaseUrlChangeInterceptor.SERVER_URL, server.url())
        return server
    }

    /**
     * Puts the device at [lat]/[lon] (the GPS provider's last fix, the location permission granted), where the
     * geocoder (a test run with [PlacedGeocoder]) finds [locality] in India.
     */
    fun placeDevice(lat: Double, lon: Double, locality: String) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lon
            time = System.currentTimeMillis()
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        PlacedGeocoder.address = Address(Locale.ENGLISH).apply {
            this.locality = locality
            countryCode = "IN"
        }
    }

    /** Launches the activity [from] started last, and returns it once it is resumed. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Lets the main looper run (network answers arrive through it) until [done] holds. */
    fun waitUntil(timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The texts of the shown TextViews under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/** The device's geocoder with the address of [TestHost.placeDevice] (Robolectric's keeps addresses per Geocoder, and the app makes its own). */
@Implements(Geocoder::class)
class PlacedGeocoder {
    companion object {
        var address: Address? = null
    }

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(listOfNotNull(address))
}
