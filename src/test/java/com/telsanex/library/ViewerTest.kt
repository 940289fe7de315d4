/*
 * Checks the reader's viewer for preview, owned, free and unknown volumes. Most tests open the
 * viewer from a title page's Preview or Read button; the last test calls Viewerlib.openViewer
 * directly from the host activity. pages collects the page images the viewer has drawn, so tests
 * compare page counts: 2 for a preview, 12 for an owned volume and 8 for the free title. setUp
 * initializes the library once with the host, and title() relies on that.
 */
package com.telsanex.library

import android.app.Activity
import android.paidlib.activity.ConfigActivity
import android.paidlib.activity.TitleDescriptionActivity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.wl.paidlib.ReadwhereLibrary
import android.wl.paidlib.user.UserIdentity
import app.library.ViewerBroadcastReceiver
import com.android.viewerlib.Viewerlib
import com.android.viewerlib.activity.ViewerActivity
import com.squareup.picasso.PicassoProvider
import com.telsanex.TestHost
import com.telsanex.TestHost.next
import com.telsanex.ui.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowInstrumentation
import stubserver.StubServer

/** Reading a volume: the viewer fetches its pages from the server and shows them; preview limits hold. */
@RunWith(RobolectricTestRunner::class)
class ViewerTest {

    private lateinit var server: StubServer
    /**
     * The host starts the title flow and is also the caller for direct openViewer calls.
     */
    private lateinit var host: Activity

    @Before
    fun setUp() {
        server = TestHost.startServer()
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ReadwhereLibrary.getInstance().initialize(host, "com.readwhere.whitelabel.example", LoginActivity::class.java)
    }

    @After
    fun tearDown() {
        ReadwhereLibrary.getInstance().doRecreateInstance()
        server.stop()
    }


    /**
     * Same path as the library's openTitleDescription, using the library set up in setUp; returns
     * once a volume id is known.
     */
    private fun title(titleId: String): TitleDescriptionActivity {
        ReadwhereLibrary.getInstance().openTitleDescription(UserIdentity("", ""), titleId, "pdf")
        val title = next(next(host, ConfigActivity::class.java), TitleDescriptionActivity::class.java)
        TestHost.waitUntil { title.volumeId != null }
        return title
    }

    /** The page images the viewer shows, in order. */
    private fun pages(view: View): List<String> = when (view) {
        is ImageView -> listOfNotNull(view.contentDescription?.toString()?.takeIf { it.startsWith("Page ") })
        is ViewGroup -> (0 until view.childCount).flatMap { pages(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aPaidTitlesPreviewShowsOnlyThePreviewPages() {
        val title = title("301")
        assertEquals("Preview", title.pdfButton.text.toString())
        title.pdfButton.performClick()
        val viewer = next(title, ViewerActivity::class.java)
        TestHost.waitUntil { pages(viewer.window.decorView).size == 2 }
        assertEquals(listOf("Page 1", "Page 2"), pages(viewer.window.decorView))
        // Opening the preview records volume 40001 as the first last-read entry; indexing fails if
        // the list is empty.
        assertEquals("40001", Viewerlib.getInstance().getLastreads(viewer)[0].get_VID())
    }

    @Test
    fun anOwnerSeesTheSubscriptionCardAndReadsTheWholeVolume() {
        LibraryShopTest.signIn(server)
        // The stored purchase of title 301 covers volumes 40001 and 40002 and runs until an end
        // far ahead.
        server.storePurchase(1, "301", "2099-12-31", "40001", "40002")
        val title = title("301")
        // The shelf check finds the latest issue owned, and the subscription card shows the purchase's end.
        TestHost.waitUntil { title.isPurchased && title.findViewById<View>(android.wl.paidlib.R.id.activeSubscriptionCV).isShown }
        assertEquals("Subscription expiry date : 31 December, 2099", title.subscriptionPeriodText.text.toString())
        TestHost.waitUntil { title.purchasedProgress.visibility == View.GONE }
        assertEquals("Read", title.pdfButton.text.toString())
        assertTrue(title.pdfButton.isShown)
        title.pdfButton.performClick()
        val viewer = next(title, ViewerActivity::class.java)
        // An owner gets all twelve pages, against two in the preview.
        TestHost.waitUntil { pages(viewer.window.decorView).size == 12 }
    }

    @Test
    fun aFreeTitleIsReadInFull() {
        val title = title("303")
        assertEquals("Read", title.pdfButton.text.toString())
        title.pdfButton.performClick()
        val viewer = next(title, ViewerActivity::class.java)
        TestHost.waitUntil { pages(viewer.window.decorView).size == 8 }
        // The receivers registered to open the viewer go with the title page.
        ShadowInstrumentation.getInstrumentation().callActivityOnDestroy(title)
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers.none { it.broadcastReceiver is ViewerBroadcastReceiver })
    }

    @Test
    fun aNonOwnerAskingForAFullPaidVolumeGetsThePreviewAndAnUnknownVolumeNoPages() {
        // With no sign-in, asking for the whole of paid volume 40002 still yields only the two
        // preview pages.
        Viewerlib.getInstance().openViewer(host, "pdf", "40002", false, null, null)
        val viewer = next(host, ViewerActivity::class.java)
        TestHost.waitUntil { pages(viewer.window.decorView).size == 2 }
        assertEquals(listOf("Page 1", "Page 2"), pages(viewer.window.decorView))

        // A volume id the server does not know gives an error text for page 1 and no page images.
        Viewerlib.getInstance().openViewer(host, "pdf", "49999", false, null, null)
        val unknown = next(host, ViewerActivity::class.java)
        TestHost.waitUntil { TestHost.texts(unknown.window.decorView).contains("Page 1 could not be loaded") }
        assertTrue(pages(unknown.window.decorView).isEmpty())
    }
}
