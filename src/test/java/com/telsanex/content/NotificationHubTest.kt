/*
 * Drives the notification hub inside MainActivity. Selecting its bottom-bar item shows
 * NotificationsFragment in the nav host, which in turn holds a NotificationsListFragment with the
 * list. The first test opens a notification and expects its title to dim from alpha 1 to 0.5. The
 * second sets the last read notification id through MainViewModel. It checks the unread count on
 * both the badge text and the bar's own badge, and expects both to clear once the hub is selected.
 */
package com.telsanex.content

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telsanex.R
import com.telsanex.TestHost
import com.telsanex.ui.detail.NewsDetailPagerActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.telsanex.ui.MainViewModel
import com.telsanex.ui.home.MainActivity
import com.telsanex.ui.notifications.NotificationsFragment
import com.telsanex.ui.notifications.NotificationsListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The notification hub lives inside the home screen and is reached through its bottom bar. */
@RunWith(RobolectricTestRunner::class)
class NotificationHubTest {
    /**
     * setup takes the activity through create, start and resume, so each call gives a fresh,
     * visible home screen.
     */
    private fun home() = Robolectric.buildActivity(MainActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup().get()

    /**
     * The navigation host adds its destinations to its child fragment manager, not the activity's,
     * so that is where T is looked for; a fragment being replaced may still be listed, hence only
     * a resumed one counts.
     */
    private inline fun <reified T : Fragment> MainActivity.shown(): T? =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
            .filterIsInstance<T>().firstOrNull { it.isResumed }

    @Test
    fun notificationHubListsNotificationsAndMarksTheOpenedOneViewed() {
        val server = TestHost.startServer()
        try {
            val activity = home()
            activity.findViewById<BottomNavigationView>(R.id.bottom_bar).selectedItemId = R.id.notificationsFragment
            var list: RecyclerView? = null
            // The lookup is redone on every check because the fragments and their views are
            // created after the selection; list stays null until a row exists.
            TestHost.waitUntil {
                list = activity.shown<NotificationsFragment>()?.childFragmentManager?.fragments
                    ?.filterIsInstance<NotificationsListFragment>()?.firstOrNull { it.isResumed }
                    ?.view?.findViewById(R.id.list_news)
                (list?.childCount ?: 0) > 0
            }
            val title = list!!.getChildAt(0).findViewById<TextView>(R.id.text_title)
            // An unopened notification's title starts at full alpha.
            assertEquals(1f, title.alpha)
            // Drains every activity start queued during startup so that the nextStartedActivity
            // read after the click is the one the click caused.
            while (shadowOf(activity).nextStartedActivity != null) Unit
            title.performClick()
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(NewsDetailPagerActivity::class.java.name, next.component!!.className)
            TestHost.waitUntil { list!!.getChildAt(0).findViewById<TextView>(R.id.text_title).alpha == 0.5f }
        } finally {
            server.stop()
        }
    }

    @Test
    fun unreadBadgeCountsNotificationsNewerThanTheLastReadAndClearsOnTheHub() {
        val server = TestHost.startServer()
        try {
            val activity = home()
            val badge = activity.findViewById<TextView>(R.id.text_notification_count)
            val bar = activity.findViewById<BottomNavigationView>(R.id.bottom_bar)
            val main = ViewModelProvider(activity)[MainViewModel::class.java]
            // A first start stores the newest notification as read; then the reader last saw the fourth newest.
            TestHost.waitUntil { main.notificationCount.value == 0 }
            // With 5004 as the last read id, the test expects three notifications to be newer,
            // shown as 3 both in the text badge and in the bar's badge number.
            main.updateLastReadNotificationId("5004")
            TestHost.waitUntil { badge.isVisible && badge.text == "3" }
            assertEquals(3, bar.getBadge(R.id.notificationsFragment)!!.number)

            bar.selectedItemId = R.id.notificationsFragment
            // getBadge can return null, and null == false is false, so this passes only when the
            // badge exists and is hidden.
            TestHost.waitUntil { !badge.isVisible && bar.getBadge(R.id.notificationsFragment)?.isVisible == false }
        } finally {
            server.stop()
        }
    }
}
