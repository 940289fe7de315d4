/*
 * Launches the three e-paper screens under Robolectric against a stub server and checks what each
 * shows and what it hands to the next screen. The list screen is read through its tabs and the
 * RecyclerView of whichever fragment holds list_news. The pager is started with a sub-edition id,
 * a date and a title as extras. The crop test follows the whole chain: the pager's page bitmap,
 * the cropper it starts for a result, that result delivered back to the pager, and the clip screen
 * the pager then starts and which shares the cropped image. Each test starts its own server and
 * stops it in finally.
 */
package com.telsanex.epaper

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import androidx.viewpager.widget.ViewPager
import com.canhub.cropper.BitmapUtils
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageView
import com.google.android.material.tabs.TabLayout
import com.telsanex.R
import com.telsanex.TestHost
import com.telsanex.ui.epaper.EPaperCropActivity
import com.telsanex.ui.epaper.EPaperListActivity
import com.telsanex.ui.epaper.EPaperPagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class EPaperScreensTest {

    /**
     * A getter, so each use reads the application of the current test's Robolectric environment.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /** Editions become tabs; the open tab lists the edition's sub-editions of the latest date. */
    @Test
    fun editionsAndSubEditions() {
        val server = TestHost.startServer()
        try {
            val activity = Robolectric.buildActivity(EPaperListActivity::class.java,
                Intent(context, EPaperListActivity::class.java)).setup().get()
            val tabs = activity.findViewById<TabLayout>(R.id.tab_parent)
            // Tabs are filled after setup returns, so the test waits for at least one before
            // reading the first.
            TestHost.waitUntil { tabs.tabCount > 0 }
            assertEquals("Delhi Edition", tabs.getTabAt(0)!!.text)

            var list: RecyclerView? = null
            TestHost.waitUntil {
                // The list lives inside a fragment, so each poll searches the fragments for the
                // first whose view holds list_news; the search repeats until that adapter has
                // items.
                list = activity.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.list_news) }
                (list?.adapter?.itemCount ?: 0) > 0
            }
            // Adapter items can exist before any row is laid out, so the test waits separately for
            // children before reading their texts.
            TestHost.waitUntil { list!!.childCount > 0 }
            val texts = TestHost.texts(list!!)
            assertTrue(texts.toString(), texts.containsAll(listOf("Delhi City", "Delhi NCR")))
            // Exactly two rows, so the containsAll check above covers every sub-edition shown.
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
            // The count text is filled once the pages load; with the first page open it reads
            // [1/8], matching the adapter's 8 pages.
            TestHost.waitUntil { count.text.isNotEmpty() }
            assertEquals("[1/8]", count.text.toString())
            assertEquals(8, activity.findViewById<ViewPager>(R.id.view_pager).adapter!!.count)

            activity.findViewById<View>(R.id.image_share).performClick()
            // The share click starts an activity whose EXTRA_INTENT carries the send intent. Its
            // text starts with the link to page 1, which contains sub-edition id 12 and the date
            // part of the extra.
            val send = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("https://epaper.dailynews.example/12/2026-12-01/page-1"))
        } finally {
            server.stop()
        }
    }

    /** The open page's picture from the server is cropped; the clip is shown with its title and date, and shared as an image. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pageIsCroppedAndTheClipShared() {
        // Native graphics mode gives real bitmaps, so decoded widths and heights, and the pixels
        // of the cropped file, can be checked.
        val server = TestHost.startServer()
        try {
            val intent = Intent(context, EPaperPagerActivity::class.java)
                .putExtra("subEditionId", 12).putExtra("date", "2026-12-01T00:00:00").putExtra("title", "Delhi NCR")
            val pager = Robolectric.buildActivity(EPaperPagerActivity::class.java, intent).setup().get()
            val pages = pager.findViewById<ViewPager>(R.id.view_pager)
            // Page images carry the tag tag_ plus their index; the wait ends once page 0's
            // ImageView holds a decoded bitmap.
            TestHost.waitUntil { (pages.findViewWithTag<ImageView>("tag_0")?.drawable as? BitmapDrawable) != null }
            val page = (pages.findViewWithTag<ImageView>("tag_0").drawable as BitmapDrawable).bitmap
            // The page served is 120 by 160 pixels, which fixes the clip size expected at the end.
            assertEquals(listOf(120, 160), listOf(page.width, page.height))

            // Robolectric has no EGL, which the cropper asks once for the largest texture: it gets the cropper's own default.
            BitmapUtils::class.java.getDeclaredField("mMaxTextureSize").apply { isAccessible = true }.setInt(null, 2048)
            // Tapping cut starts the cropper for a result. Robolectric only records that start, so
            // the recorded intent is launched here by hand.
            pager.findViewById<View>(R.id.image_cut).performClick()
            val crop = shadowOf(pager).nextStartedActivityForResult.intent
            val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop).setup().get()
            // Crop is pressed only after the crop view has its image URI, since until then it has
            // nothing to crop.
            TestHost.waitUntil { cropper.findViewById<CropImageView>(com.canhub.cropper.R.id.cropImageView).imageUri != null }
            shadowOf(cropper).clickMenuItem(com.canhub.cropper.R.id.crop_image_menu_crop)
            TestHost.waitUntil { cropper.isFinishing }
            // The cropper's result code and intent are delivered back to the pager, as the system
            // would after the cropper finishes.
            shadowOf(pager).receiveResult(crop, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)

            // Receiving the result makes the pager start the clip screen, whose recorded intent is
            // launched next.
            val shown = shadowOf(pager).nextStartedActivity
            val clip = Robolectric.buildActivity(EPaperCropActivity::class.java, shown).setup().get()
            clip.findViewById<View>(R.id.image_share).performClick()
            val send = shadowOf(clip).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            // The shared text opens with the title, a newline and the date formatted from the
            // pager's date extra.
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Delhi NCR\nDec 01, 2026"))
            val sent = context.contentResolver.openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!)
                .use { BitmapFactory.decodeStream(it) }
            // The image is read back through the content resolver from EXTRA_STREAM. At 60 by 80
            // it is half the 120 by 160 page in each dimension.
            assertEquals(listOf(60, 80), listOf(sent.width, sent.height))
        } finally {
            server.stop()
        }
    }
}
