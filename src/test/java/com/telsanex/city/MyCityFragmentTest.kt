/*
 * Tests the My City fragment inside SettingsActivity, which serves only as a Hilt host screen.
 * Signed out, the fragment asks the reader to sign in. Signed in, a city returned from the city
 * picker brings a weather card followed by that city's news, which pages as it scrolls. The stub
 * server runs only in the signed-in test and is stopped in finally.
 */
package com.telsanex.city

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.telsanex.R
import com.telsanex.TestHost
import com.telsanex.data.model.CityModel
import com.telsanex.data.model.NewsList
import com.telsanex.ui.home.TopStoriesViewModel
import com.telsanex.ui.city.SelectCityActivity
import com.telsanex.ui.home.MyCityFragment
import com.telsanex.ui.login.LoginActivity
import com.telsanex.ui.login.LoginViewModel
import com.telsanex.ui.settings.SettingsActivity
import com.telsanex.ui.weather.WeatherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My City in a Hilt host screen (the home screen that holds it is another helper's). */
@RunWith(RobolectricTestRunner::class)
class MyCityFragmentTest {

    private fun host(): Pair<SettingsActivity, MyCityFragment> {
        val context = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, Intent(context, SettingsActivity::class.java)).setup().get()
        val fragment = MyCityFragment()
        // commitNow adds the fragment at once, so its view exists when host returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    /** Signed out, My City asks to sign in and its button opens the sign-in screen. */
    @Test
    fun signedOutAsksToSignIn() {
        val (activity, fragment) = host()
        val button = fragment.requireView().findViewById<TextView>(R.id.button_sign_in)
        // The button's text is set only once the fragment has read the sign-in state, so the test
        // waits for it.
        TestHost.waitUntil { button.text == activity.getString(R.string.sign_in) }
        assertEquals(activity.getString(R.string.my_city_message_pre_login),
            fragment.requireView().findViewById<TextView>(R.id.label_message).text.toString())
        button.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** Signed in, a city picked in the city list brings its weather card (opening its weather screen) and its news, paged on scrolling. */
    @Test
    fun pickedCityShowsWeatherAndNews() {
        val server = TestHost.startServer()
        try {
            val (activity, fragment) = host()
            var signedIn = false
            // The login view model is scoped to the host activity, and the callback only sets the
            // flag. The wait below also needs the button to switch to "choose your city".
            ViewModelProvider(activity)[LoginViewModel::class.java]
                .signInWithEmail("reader@dailynews.example", "reader123") { signedIn = true }
            val button = fragment.requireView().findViewById<TextView>(R.id.button_sign_in)
            TestHost.waitUntil { signedIn && button.text == activity.getString(R.string.choose_your_city) }

            button.performClick()
            // The button starts the picker for a result, and receiveResult delivers the chosen
            // city back by hand.
            val pick = shadowOf(activity).nextStartedActivityForResult
            assertEquals(SelectCityActivity::class.java.name, pick.intent.component!!.className)
            // The last argument is a latitude,longitude pair; the picker test reads 19.076 from
            // the same form.
            val city = CityModel(2, "Mumbai", "Maharashtra", "India", "", "19.076,72.8777")
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("cityModel", city))

            val list = fragment.requireView().findViewById<RecyclerView>(R.id.list_news)
            TestHost.waitUntil { (list.adapter?.itemCount ?: 0) > 1 }
            assertEquals("Mumbai", fragment.requireView().findViewById<TextView>(R.id.text_city).text.toString())
            // The adapter's list holds typed cells: first a weather cell, then one cell per news
            // item.
            val cells = (list.adapter as ListAdapter<*, *>).currentList.map { it as TopStoriesViewModel.TopStories<*> }
            assertEquals(TopStoriesViewModel.CellType.WEATHER, cells.first().cellType)
            val news = cells.drop(1).map { it.data as NewsList }
            assertEquals(20, news.size)
            // The first page holds 20 stories, 7 of which are headlined for Mumbai.
            assertTrue(news.count { it.headLine.startsWith("Mumbai:") } == 7)
            // The weather card opens the city's weather screen.
            generateSequence { shadowOf(activity).nextStartedActivity }.count()
            // This test's host window leaves the list's pending layout undone: lay it out here.
            list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
            list.layout(list.left, list.top, list.right, list.bottom)
            // The started intents were drained above, so the next one read is the one this click
            // on the weather card (child 0) starts.
            list.getChildAt(0).performClick()
            val weather = Robolectric.buildActivity(WeatherActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
            val forecast = weather.findViewById<RecyclerView>(R.id.list_weather)
            TestHost.waitUntil { (forecast.adapter?.itemCount ?: 0) > 0 }
            assertEquals("Mumbai", weather.findViewById<TextView>(R.id.text_title).text.toString())
            list.scrollBy(0, 1_000_000)
            // Scrolling to the end loads another page: 1 weather cell plus 22 stories, so the
            // second page adds 2.
            TestHost.waitUntil { list.adapter!!.itemCount == 1 + 22 }
        } finally {
            server.stop()
        }
    }
}
