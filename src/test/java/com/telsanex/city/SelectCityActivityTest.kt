/*
 * Checks that the city picker lists the cities from the stub server and, when a row is tapped,
 * finishes with RESULT_OK and returns the city as a parcelable extra. The server runs only for the
 * test and is stopped in finally.
 */
package com.telsanex.city

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.telsanex.R
import com.telsanex.TestHost
import com.telsanex.data.model.CityModel
import com.telsanex.ui.city.SelectCityActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectCityActivityTest {

    /** The cities from the server are listed; tapping one returns it to the caller. */
    @Test
    fun tappedCityIsReturned() {
        val server = TestHost.startServer()
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), SelectCityActivity::class.java)
            val activity = Robolectric.buildActivity(SelectCityActivity::class.java, intent).setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.list_city)
            TestHost.waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
            // An item count alone does not mean rows exist. childCount > 0 means a layout pass has
            // created view holders, which findViewHolderForAdapterPosition needs.
            TestHost.waitUntil { list.childCount > 0 }

            val row = list.findViewHolderForAdapterPosition(1)!!.itemView
            assertEquals(listOf("Mumbai", "Maharashtra"), TestHost.texts(row))
            // The click is handled on parent_layout, not on the row's root view.
            row.findViewById<android.view.View>(R.id.parent_layout).performClick()

            assertTrue(activity.isFinishing)
            val result = shadowOf(activity)
            assertEquals(Activity.RESULT_OK, result.resultCode)
            val city = result.resultIntent.getParcelableExtra("cityModel", CityModel::class.java)!!
            assertEquals("Mumbai", city.cityName)
            // latD holds the latitude of the returned city and is compared within 1e-9.
            assertEquals(19.076, city.latD, 1e-9)
        } finally {
            server.stop()
        }
    }
}
