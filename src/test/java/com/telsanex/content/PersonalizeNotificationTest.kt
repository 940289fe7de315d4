/*
 * Tests the first-start personalisation flow. start launches Splash as the launcher would, follows
 * it into MainActivity and returns the class names of every activity started after that; open
 * builds PersonalizeNotificationActivity directly. The device place comes from TestHost, and
 * PlacedGeocoder shadows the geocoder. On the first start the personalisation screen must open
 * once; turning on the first category and pressing Done finishes it. A second start then opens
 * nothing, and the screen shows the kept city and the switch still on.
 */
package com.telsanex.content

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.telsanex.PlacedGeocoder
import com.telsanex.R
import com.telsanex.TestHost
import com.telsanex.ui.MainViewModel
import com.telsanex.ui.Splash
import com.telsanex.ui.home.MainActivity
import com.telsanex.ui.notifications.PersonalizeNotificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class PersonalizeNotificationTest {
    /**
     * A getter, so each use fetches the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** A start from the launcher: Splash, then the home screen until it holds the server's menu and has read the city; the screens it opened. */
    private fun start(): List<String?> {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, Splash::class.java.name)
        Robolectric.buildActivity(Splash::class.java, launch).setup()
        // peek leaves the started intent queued so the next line can take it with
        // nextStartedActivity and build MainActivity from it.
        TestHost.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val cityName = ViewModelProvider(main)[MainViewModel::class.java].cityName
        TestHost.waitUntil { main.binding.listCategories.adapter!!.itemCount == 8 && !cityName.hasObservers() }
        // generateSequence stops at the first null, so this drains every queued start; intents
        // without a component are dropped by mapNotNull.
        return generateSequence { shadowOf(app).nextStartedActivity }.mapNotNull { it.component?.className }.toList()
    }

    private fun open() = Robolectric.buildActivity(PersonalizeNotificationActivity::class.java,
        Intent(app, PersonalizeNotificationActivity::class.java)).setup().get()

    private fun firstSwitch(activity: PersonalizeNotificationActivity): CompoundButton {
        val list = activity.findViewById<RecyclerView>(R.id.list_notification_categories)
        // The switch is fetched only once the list has laid out a child.
        TestHost.waitUntil { list.childCount > 0 }
        return list.getChildAt(0).findViewById(R.id.switch_category)
    }

    /** The first start asks for the city (found from the device's place) and the categories; Done keeps both and the next start doesn't ask. */
    @Test
    @Config(shadows = [PlacedGeocoder::class])
    fun firstStartAsksOnceAndDoneKeepsTheChoice() {
        val server = TestHost.startServer()
        try {
            TestHost.placeDevice(28.70, 77.10, "New Delhi")
            assertEquals(listOf(PersonalizeNotificationActivity::class.java.name), start())
            val activity = open()
            val city = activity.findViewById<TextView>(R.id.text_city_name)
            TestHost.waitUntil { city.text.toString() == "New Delhi" }
            val toggle = firstSwitch(activity)
            assertFalse(toggle.isChecked)
            // The switch is marked pressed before the click, as a finger on it would leave it.
            toggle.isPressed = true
            toggle.performClick()
            activity.findViewById<View>(R.id.button_done).performClick()
            // isFinishing is checked without waiting, so Done must finish the activity right away.
            assertTrue(activity.isFinishing)

            // An empty list means the second start opened no personalisation screen.
            assertEquals(emptyList<String>(), start())
            val again = open()
            // again is a new activity, so a checked first switch shows the category choice was
            // kept and not just the old view's state.
            TestHost.waitUntil { firstSwitch(again).isChecked }
            assertEquals("New Delhi", again.findViewById<TextView>(R.id.text_city_name).text.toString())
        } finally {
            server.stop()
        }
    }
}
