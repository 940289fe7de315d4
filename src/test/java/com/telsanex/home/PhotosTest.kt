/*
 * Drives the home screen's photos tab against a server started before each test and stopped after
 * it. The test waits for the multi-category fragment's tabs, selects the photos tab, and waits for
 * the first page of albums; a scroll to the end adds the next page. Tapping an album row starts
 * the image pager with that album's image list, and the pager is then launched from that intent to
 * check its counter, image and caption.
 */
package com.telsanex.home

import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.ortiz.touchview.TouchImageView
import com.telsanex.R
import com.telsanex.TestHost
import com.telsanex.home.Lists.waitFor
import com.telsanex.ui.detail.ImagePagerActivity
import com.telsanex.ui.home.MultiCatNewsFragment
import com.telsanex.ui.home.PhotoListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The home screen's photos tab: albums paged, an album opened in the image pager. */
@RunWith(RobolectricTestRunner::class)
class PhotosTest {
    /**
     * Set in start() and stopped in stop(), so each test gets its own server.
     */
    private lateinit var server: StubServer

    @Before fun start() { server = TestHost.startServer() }
    @After fun stop() { server.stop() }

    @Test
    fun photosTabListsAlbumsAndOpensOneInTheImagePager() {
        val main = Lists.home()
        var multi: MultiCatNewsFragment? = null
        // The shown fragment is looked up again on each poll because it may not exist yet; six
        // tabs means the category tabs have loaded.
        waitFor { multi = Lists.shown(main.supportFragmentManager); multi?.view?.findViewById<TabLayout>(R.id.tab_parent)?.tabCount == 6 }
        // Index 1 is the photos tab; selecting it makes a PhotoListFragment appear, which the next
        // wait looks for.
        multi!!.requireView().findViewById<TabLayout>(R.id.tab_parent).getTabAt(1)!!.select()
        var photos: PhotoListFragment? = null
        // A fragment without a list adapter counts as zero rows, so the poll keeps going until the
        // 10-album first page is bound.
        waitFor { photos = Lists.shown(main.supportFragmentManager); (photos?.let { Lists.list(it).adapter?.itemCount } ?: 0) == 10 }
        val list = Lists.list(photos!!)
        waitFor { "New Delhi in pictures 1" in TestHost.texts(list) }
        Lists.scrollToEnd(list)
        // 14 rows means the second page added four albums after the first ten.
        waitFor { list.adapter!!.itemCount == 14 }

        list.scrollToPosition(0)
        waitFor { Lists.viewWithText(list, "New Delhi in pictures 1") != null }
        var row = Lists.viewWithText(list, "New Delhi in pictures 1")!!
        // The text sits inside the row; climbing parents until the direct child of the
        // RecyclerView gives the row view that takes the click.
        while (row.parent != list) row = row.parent as View
        row.performClick()
        // Drains started intents until the image pager's, skipping any others started earlier.
        val started = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component?.className == ImagePagerActivity::class.java.name }
        assertEquals(4, started.getStringArrayListExtra("images")!!.size)

        val pager = Lists.launch(ImagePagerActivity::class.java, started)
        waitFor { pager.findViewById<TextView>(R.id.text_page_number).text.toString() == "1/4" }
        waitFor { pager.findViewById<TouchImageView>(R.id.image_view)?.isShown == true }
        assertTrue("New Delhi in pictures 1" in TestHost.texts(pager.window.decorView))
    }
}
