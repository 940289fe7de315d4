package com.telsanex.epaper

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.telsanex.R
import com.telsanex.TestHost
import com.telsanex.ui.epaper.EPaperCropActivity
import com.telsanex.ui.epaper.EPaperListActivity
import com.telsanex.ui.epaper.EPaperPagerActivity
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EPaperScreensTest {

    private val context get() = RuntimeEnvironment.getApplication()

    /** Editions become tabs; the open tab lists the edition's sub-editions of the latest date. */
    @Test
    fun editionsAndSubEditions() {
        val server = TestHost.startServer()
        try {
            val activity = Robolectric.buildActivity(EPaperListActivity::class.java,
                Intent(context, EPaperListActivity::class.java)).setup().get()
            val tabs = activity.findViewById<TabLayout>(R.id.tab_parent)
            TestHost.waitUntil { tabs.tabCount > 0 }
            assertEquals("Delhi Edition", tabs.getTabAt(0)!!.text)

            var list: RecyclerView? = null
            TestHost.waitUntil {
                list = activity.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.list_news) }
                (list?.adapter?.itemCount ?: 0) > 0
            }
            TestHost.waitUntil { list!!.childCount > 0 }
            val texts = TestHost.texts(list!!)
            assertTrue(texts.toString(), texts.containsAll(listOf("Delhi City", "Delhi NCR")))
            assertEquals(2, list!!.adapter!!.itemCount)
        } finally {
            server.stop()
        }
    }

    /** A sub-edition's pages are paged with their count; share sends the open page's link. */
    @Test
    fun pagesAndPageShare() {
        val server = TestHost.startServer()
        try {
            val intent = Intent(context, EPaperPagerActivity::class.java)
                .putExtra("subEditionId", 12).putExtra("date", "2026-12-01T00:00:00").putExtra("title", "Delhi NCR")
            val activity = Robolectric.buildActivity(EPaperPagerActivity::class.java, intent).setup().get()
            val count = activity.findViewById<TextView>(R.id.text_page_count)
            TestHost.waitUntil { count.text.isNotEmpty() }
            assertEquals("[1/8]", count.text.toString())
            assertEquals(8, activity.findViewById<ViewPager>(R.id.view_pager).adapter!!.count)

            activity.findViewById<View>(R.id.image_share).performClick()
            val send = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("https://epaper.dailynews.example/12/2026-12-01/page-1"))
        } finally {
            server.stop()
        }
    }

    /** The cropped clip is shown with its title and date, and shared as an image with them. */
    @Test
    fun croppedClipIsShared() {
        // The cropper hands back its output as a content link to a JPEG.
        val clip = Uri.parse("content://com.telsanex.cropper/cropped/clip.jpg")
        val jpeg = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "jpg", it) }.toByteArray()
        shadowOf(context.contentResolver).registerInputStreamSupplier(clip) { ByteArrayInputStream(jpeg) }
        val intent = Intent(context, EPaperCropActivity::class.java)
            .putExtra("imageUri", clip).putExtra("imageTitle", "Delhi City").putExtra("imageDate", "1 December 2026")
        val activity = Robolectric.buildActivity(EPaperCropActivity::class.java, intent).setup().get()

        activity.findViewById<View>(R.id.image_share).performClick()
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(clip, send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Delhi City\n1 December 2026"))
    }
}
