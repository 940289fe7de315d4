/*
 * Tests the TV screen against a local server started through TestHost, which is stopped in finally
 * even when an assertion fails. Loading is asynchronous, so each step polls with
 * TestHost.waitUntil: first for the tabs, then for a tab fragment's list with rows, then for
 * laid-out rows. After that it taps the first row, checks the intent that was started, and scrolls
 * to make the list load more.
 */
package com.telsanex.tv

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.google.android.material.tabs.TabLayout
import com.telsanex.R
import com.telsanex.TestHost
import com.telsanex.data.model.TvListResp
import com.telsanex.ui.tv.TvActivity
import com.telsanex.ui.tv.TvVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TvScreensTest {

    /** Sub-channels become tabs, the open tab lists its videos, paged on scrolling; a tapped video opens the video screen with it. */
    @Test
    fun categoriesListAndVideoOpened() {
        val server = TestHost.startServer()
        try {
            val context = RuntimeEnvironment.getApplication()
            val tv = Robolectric.buildActivity(TvActivity::class.java, Intent(context, TvActivity::class.java)).setup().get()
            val tabs = tv.findViewById<TabLayout>(R.id.tab_parent)
            TestHost.waitUntil { tabs.tabCount > 0 }
            assertEquals(listOf("शहर", "खेल", "फिल्म"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

            var list: RecyclerView? = null
            TestHost.waitUntil {
                // The list is searched for across all fragments, since it lives in whichever tab
                // fragment has built its view; the block has to reassign list on every poll before
                // it tests the count.
                list = tv.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.list_news) }
                (list?.adapter?.itemCount ?: 0) > 0
            }
            // Items in the adapter are not enough, because findViewHolderForAdapterPosition only
            // finds a holder once layout has created the child views.
            TestHost.waitUntil { list!!.childCount > 0 }
            assertEquals(10, list!!.adapter!!.itemCount)
            list!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

            val open = shadowOf(tv).nextStartedActivity
            assertEquals(TvVideoActivity::class.java.name, open.component!!.className)
            assertEquals("city", open.getStringExtra("tvId"))
            val video = open.getParcelableExtra("tvListResp", TvListResp::class.java)!!
            assertTrue(video.mediaHeadline.startsWith("City video"))

            // The scroll runs far past the end, and the wait then expects the 10 rows to grow to
            // 12 once the next page is appended.
            list!!.scrollBy(0, 1_000_000)
            TestHost.waitUntil { list!!.adapter!!.itemCount == 12 }
        } finally {
            server.stop()
        }
    }
}
