/*
 * Opens the editor's story list with the author's name, id, image and role as intent extras. It
 * waits for the first page from the test server, then checks the header and the hand-off to the
 * article pager. Tapping a row starts NewsDetailPagerActivity with only the tapped position in the
 * intent, while the list itself travels through NavigationDataPasser.
 */
package com.telsanex.content

import android.content.Intent
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.telsanex.R
import com.telsanex.TestHost
import com.telsanex.ui.detail.NewsDetailPagerActivity
import com.telsanex.ui.editorNews.EditorNewsListActivity
import com.telsanex.utils.NavigationDataPasser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditorNewsListTest {
    @Test
    fun authorsStoriesAreListedAndOpenInThePager() {
        val server = TestHost.startServer()
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), EditorNewsListActivity::class.java)
                .putExtra("authName", "Rahul Mehta").putExtra("authId", 102)
                .putExtra("authImage", "").putExtra("authRole", "Sports Editor")
            val activity = Robolectric.buildActivity(EditorNewsListActivity::class.java, intent).setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.list_news)
            val stories = list.adapter as ListAdapter<*, *>
            // The first page is expected to hold 20 stories; childCount > 0 also waits for a row
            // to be laid out so there is something to click.
            TestHost.waitUntil { stories.currentList.size == 20 && list.childCount > 0 }
            assertTrue(TestHost.texts(activity.window.decorView).containsAll(listOf("Rahul Mehta", "Sports Editor")))

            list.getChildAt(0).performClick()
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(NewsDetailPagerActivity::class.java.name, next.component!!.className)
            // Position 0 matches the first child tapped; -1 is only the default when the extra is
            // absent, so a missing extra fails the check.
            assertEquals(0, next.getIntExtra("position", -1))
            // The stories are not in the intent; the pager is expected to find the same list the
            // adapter shows in NavigationDataPasser.newsList.
            assertEquals(stories.currentList, NavigationDataPasser.newsList)
        } finally {
            server.stop()
        }
    }
}
