/*
 * Opens the article pager with only a newsId extra, so the article is fetched by id from the test
 * server, then toggles its bookmark twice. The bookmark view's tag carries the saved state the
 * test waits on. It is false before saving and true after the first click. After the second click
 * it is false again, and a message starting with Successfully removed appears.
 */
package com.telsanex.content

import android.content.Intent
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.telsanex.R
import com.telsanex.TestHost
import com.telsanex.ui.detail.NewsDetailPagerActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NewsDetailPagerTest {
    @Test
    fun articleByIdIsShownAndSavedThenUnsaved() {
        val server = TestHost.startServer()
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), NewsDetailPagerActivity::class.java)
                .putExtra("newsId", "5001")
            val activity = Robolectric.buildActivity(NewsDetailPagerActivity::class.java, intent).setup().get()
            val root = activity.window.decorView
            TestHost.waitUntil { TestHost.texts(root).any { it.contains("Parliament passes new data protection bill") } }

            val bookmark = root.findViewById<View>(R.id.image_bookmark)
            // Waiting for tag false first makes sure the saved state has loaded before the click,
            // so the click saves rather than unsaves.
            TestHost.waitUntil { bookmark.tag == false }
            bookmark.performClick()
            TestHost.waitUntil { bookmark.tag == true }
            // onClick keeps the icon disabled for 300 ms: let the main looper's clock pass them.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            TestHost.waitUntil(3000) { bookmark.isEnabled }
            bookmark.performClick()
            TestHost.waitUntil { bookmark.tag == false }
            assertTrue(TestHost.texts(root).any { it.startsWith("Successfully removed") })
        } finally {
            server.stop()
        }
    }
}
