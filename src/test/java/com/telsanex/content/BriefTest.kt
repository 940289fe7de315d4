/*
 * Checks that the brief screen shows top news as ViewPager2 cards, 20 to a page. Jumping to card
 * 16 makes the screen load the next page, so the count reaches 40. The stub server runs only for
 * the test.
 */
package com.telsanex.content

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import androidx.viewpager2.widget.ViewPager2
import com.telsanex.R
import com.telsanex.TestHost
import com.telsanex.ui.brief.BriefActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BriefTest {
    @Test
    fun cardsOfTopNewsLoadTheNextPageNearTheEnd() {
        val server = TestHost.startServer()
        try {
            val activity = Robolectric.buildActivity(BriefActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), BriefActivity::class.java)).setup().get()
            val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
            TestHost.waitUntil { pager.adapter?.itemCount == 20 }
            // Waits for a known headline as well, so the cards have drawn their text and not only
            // been counted.
            TestHost.waitUntil { TestHost.texts(pager).any { it.contains("Parliament passes new data protection bill") } }
            // Card 16 of 20 is close enough to the end to fetch the next 20 cards.
            pager.setCurrentItem(16, false)
            TestHost.waitUntil { pager.adapter?.itemCount == 40 }
        } finally {
            server.stop()
        }
    }
}
