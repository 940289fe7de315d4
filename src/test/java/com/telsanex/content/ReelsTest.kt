/*
 * Selects the reels item on MainActivity's bottom bar and finds ReelsFragment's ViewPager2 inside
 * the nav host. The first page is expected to hold 20 reels, the first playing a stream whose uri
 * ends in /video/9500.m3u8. Moving to position 17 is expected to load the next page, growing the
 * adapter to 26.
 */
package com.telsanex.content

import android.content.Intent
import androidx.media3.ui.PlayerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telsanex.R
import com.telsanex.TestHost
import com.telsanex.ui.home.MainActivity
import com.telsanex.ui.reels.ReelsFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReelsTest {
    @Test
    fun reelsComeTwentyAtATimeAndTheNextPageNearTheEnd() {
        val server = TestHost.startServer()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup().get()
            activity.findViewById<BottomNavigationView>(R.id.bottom_bar).selectedItemId = R.id.fragment_reels
            var pager: ViewPager2? = null
            TestHost.waitUntil {
                // The pager is looked up again on each check because the fragment and its view
                // exist only after the selection has taken effect.
                pager = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
                    .fragments.filterIsInstance<ReelsFragment>().firstOrNull()?.view?.findViewById(R.id.view_pager)
                pager?.adapter?.itemCount == 20 && TestHost.texts(pager!!).contains("New Delhi reel 1")
            }
            val player = pager!!.findViewById<PlayerView>(R.id.video_view).player!!
            assertTrue(player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/video/9500.m3u8"))

            // Jumping without animation to 17, three before the end of 20, is expected to request
            // the next page; 26 then means that page added 6 reels.
            pager!!.setCurrentItem(17, false)
            TestHost.waitUntil { pager!!.adapter!!.itemCount == 26 }
        } finally {
            server.stop()
        }
    }
}
