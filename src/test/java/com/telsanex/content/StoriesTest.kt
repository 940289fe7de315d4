/*
 * Tests the stories pager the way home opens it. The statuses are parsed from the server's
 * /top-status with Gson and put into NavigationDataPasser.statusList, and only the tapped position
 * goes in the intent. One test opens at the last category and expects moveToNextPage to finish the
 * screen. The other taps the see-more link and expects the article pager with the newsId of one of
 * the statuses' stories.
 */
package com.telsanex.content

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.telsanex.ui.detail.NewsDetailPagerActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.telsanex.R
import com.telsanex.TestHost
import com.telsanex.data.model.TopStatus
import com.telsanex.ui.story.StoriesPagerActivity
import com.telsanex.utils.NavigationDataPasser
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoriesTest {
    @Test
    fun statusesFromHomeOpenAtTheTappedCategoryAndTheLastClosesTheScreen() {
        val server = TestHost.startServer()
        try {
            // The home screen hands the statuses it fetched over, and the tapped position in the intent.
            val statuses = Gson().fromJson(URL(server.url() + "/top-status").readText(), TopStatus::class.java).status
            // Must be set before the activity is built, since the pager's page count is checked
            // against this list right after setup.
            NavigationDataPasser.statusList = statuses
            val controller = Robolectric.buildActivity(StoriesPagerActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), StoriesPagerActivity::class.java)
                    .putExtra("position", statuses.lastIndex)).setup()
            val activity = controller.get()
            val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
            assertEquals(statuses.size, pager.adapter!!.itemCount)
            // Seeing the last status's category name on screen shows the pager really opened that
            // page, not just that currentItem was set.
            TestHost.waitUntil { pager.currentItem == statuses.lastIndex &&
                TestHost.texts(pager).contains(statuses.last().catName) }

            // From the last page there is nowhere further, so the activity is expected to finish.
            activity.moveToNextPage()
            TestHost.waitUntil { activity.isFinishing }
        } finally {
            server.stop()
        }
    }

    @Test
    fun seeMoreOpensTheStorysArticleInTheApp() {
        val server = TestHost.startServer()
        try {
            val statuses = Gson().fromJson(URL(server.url() + "/top-status").readText(), TopStatus::class.java).status
            NavigationDataPasser.statusList = statuses
            val activity = Robolectric.buildActivity(StoriesPagerActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), StoriesPagerActivity::class.java).putExtra("position", 0)).setup().get()
            // Stories play on by themselves; whichever is showing, its link names its article.
            activity.findViewById<ViewPager2>(R.id.view_pager).findViewById<View>(R.id.label_see_more).performClick()
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(NewsDetailPagerActivity::class.java.name, next.component!!.className)
            // Every status's allStories are flattened and their storyId turned to strings, to
            // compare with the newsId String extra.
            assertTrue(next.getStringExtra("newsId") in statuses.flatMap { it.allStories }.map { it.storyId.toString() })
        } finally {
            server.stop()
        }
    }
}
