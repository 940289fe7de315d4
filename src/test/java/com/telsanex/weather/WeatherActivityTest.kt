package com.telsanex.weather

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.telsanex.R
import com.telsanex.TestHost
import com.telsanex.data.model.CityModel
import com.telsanex.ui.weather.WeatherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WeatherActivityTest {

    /** A chosen city (as My City passes it): its current weather, air quality and the following days. */
    @Test
    fun showsWeatherAqiAndForecastOfTheCity() {
        val server = TestHost.startServer()
        try {
            val city = CityModel(6, "Lucknow", "Uttar Pradesh", "India", "", "26.8467,80.9462")
            val intent = Intent(RuntimeEnvironment.getApplication(), WeatherActivity::class.java)
                .putExtra("cityModel", city)
            val activity = Robolectric.buildActivity(WeatherActivity::class.java, intent).setup().get()
            val aqi = activity.findViewById<TextView>(R.id.text_aqi)
            val list = activity.findViewById<RecyclerView>(R.id.list_weather)
            TestHost.waitUntil { aqi.text.isNotEmpty() && (list.adapter?.itemCount ?: 0) > 0 }

            assertEquals("Air Quality: Hazardous", aqi.text.toString())
            assertEquals("Lucknow", activity.findViewById<TextView>(R.id.text_title).text.toString())
            assertEquals("33.1\u00B0", activity.findViewById<TextView>(R.id.text_temp).text.toString())
            assertEquals("Haze", activity.findViewById<TextView>(R.id.text_weather_desc).text.toString())
            assertEquals(6, list.adapter!!.itemCount)
            assertTrue(activity.findViewById<TextView>(R.id.text_left).text.startsWith("Precipitation:"))
        } finally {
            server.stop()
        }
    }
}
