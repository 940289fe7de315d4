/*
 * Covers the screens behind a title page and the reader's shelf: all issues with its month filter,
 * the shelf and its archive, clips made in the viewer, and queued downloads. Tests sign in and
 * open screens through the helpers in LibraryShopTest's companion, so each screen is reached the
 * way the library starts it. The stub server can be seeded per test with storePurchase, or
 * restarted with its library JSON edited, which the second archive test does. Robolectric only
 * records started services, so the download tests take the intent the app started and run
 * DownloadService by hand with buildService.
 */
package com.telsanex.library

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.android.viewerlib.serviceManager.DBDownloadService
import com.android.viewerlib.serviceManager.DownloadService
import com.android.viewerlib.serviceManager.DownloadServiceActivity
import com.android.viewerlib.activity.ViewerActivity
import com.android.viewerlib.clips.ClipsActivity
import com.android.viewerlib.clips.CreateClipActivity
import com.android.viewerlib.clips.RWClipGalleryActivity
import android.paidlib.activity.AllIssuesActivity
import android.paidlib.activity.ConfigActivity
import android.paidlib.activity.HomeActivity
import android.paidlib.activity.ShelfActivity
import android.paidlib.activity.ShelfArchiveActivity
import android.paidlib.activity.ShelfTitleIssuesActivity
import android.wl.paidlib.R
import android.wl.paidlib.ReadwhereLibrary
import android.wl.paidlib.user.UserIdentity
import androidx.fragment.app.DialogFragment
import app.model.CollectionItem
import com.google.android.material.tabs.TabLayout
import com.squareup.picasso.PicassoProvider
import com.telsanex.TestHost
import com.telsanex.library.LibraryShopTest.Companion.find
import com.telsanex.library.LibraryShopTest.Companion.next
import com.telsanex.library.LibraryShopTest.Companion.signIn
import com.telsanex.library.LibraryShopTest.Companion.titlePage
import com.telsanex.library.LibraryShopTest.Companion.waitUntil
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowInstrumentation
import stubserver.StubServer
import java.time.LocalDate

/** A title's issues, the reader's shelf of purchases and clips, reached from the library's screens, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class LibraryShelfTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = TestHost.startServer()
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // Frames run only as the clock is moved on (by waitUntil): the screens' spinners animate without end.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() {
        // Pausing the choreographer is a static Robolectric setting, so it is undone for later
        // tests; the library singleton is rebuilt for the same reason.
        ShadowChoreographer.setPaused(false)
        ReadwhereLibrary.getInstance().doRecreateInstance()
        server.stop()
    }

    @Test
    fun allIssuesPagesAndFiltersByTheMonthPicked() {
        val title = titlePage("301")
        title.loadMoreButton.performClick()
        val issues = next(title, AllIssuesActivity::class.java)
        // issuesGrid is read through the class, so it is shared static state; the first page holds
        // 20 issues.
        waitUntil { AllIssuesActivity.issuesGrid.adapter?.count == 20 }

        find(issues.window.decorView, "Pick a month")!!.performClick()
        // The dialog exists only after the fragment transaction has run, so the test waits for it
        // before reading it.
        waitUntil { (issues.supportFragmentManager.findFragmentByTag("datePicker") as? DialogFragment)?.dialog != null }
        val picker = (issues.supportFragmentManager.findFragmentByTag("datePicker") as DialogFragment).dialog as DatePickerDialog
        // DatePickerDialog counts months from zero, so month 10 is the eleventh month; this
        // matches the -11 prefix the dates are checked against below.
        picker.updateDate(2026, 10, 30)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Only November's ten issues, newest first.
        waitUntil { AllIssuesActivity.issuesGrid.adapter?.count == 10 }
        // Only the first ten entries are read, matching the count reached above.
        val dates = (0 until 10).map { (issues.issues[it] as CollectionItem).volumeDate }
        assertTrue(dates.toString(), dates.all { it.startsWith("2026-11") } && dates.first() == "2026-11-30")
    }

    @Test
    fun shelfShowsOnlyStoredPurchasesAndTheirIssues() {
        signIn(server)
        // Seeds one purchase of title 302 on the server with five issue ids. The shelf should show
        // only this stored title, and View all should list exactly those five issues.
        server.storePurchase(1, "302", "2099-12-31", "40026", "40027", "40028", "40029", "40030")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ReadwhereLibrary.getInstance().initialize(host, "com.readwhere.whitelabel.example", LoginActivity::class.java)
        // start opens the library home through ConfigActivity, as the news app would.
        ReadwhereLibrary.getInstance().start(UserIdentity("", ""))
        val home = next(next(host, ConfigActivity::class.java), HomeActivity::class.java)
        waitUntil { TestHost.texts(home.window.decorView).contains("Daily News Delhi") }
        shadowOf(home).clickMenuItem(R.id.action_shelf)

        val shelf = next(home, ShelfActivity::class.java)
        waitUntil { TestHost.texts(shelf.window.decorView).contains("Daily News Mumbai") }
        val shown = TestHost.texts(shelf.window.decorView)
        // The Mumbai title and two of its issue dates must be shown, while the Delhi title must
        // not be.
        assertTrue(shown.toString(), shown.containsAll(listOf("15 Dec 2026", "12 Dec 2026")) && !shown.contains("Daily News Delhi"))
        find(shelf.window.decorView, "View all")!!.performClick()

        val all = next(shelf, ShelfTitleIssuesActivity::class.java)
        waitUntil { all.issuesGrid.adapter?.count == 5 }
    }

    @Test
    fun archiveOffersThePublishersTypes() {
        signIn(server)
        // Opening a title page first makes the library load its configuration, and the archive
        // screen builds its tabs from that configuration.
        titlePage("301") // the library and its configuration loaded
        // The purchase date is computed from today, so it is always the day before the test runs.
        server.storePurchase(1, "301", LocalDate.now().minusDays(1).toString(), "40010")
        // The archive is built directly rather than opened from a menu; its tabs exist only once
        // the pager has an adapter.
        val again = Robolectric.buildActivity(ShelfArchiveActivity::class.java).setup().get()
        waitUntil { again.viewPager?.adapter != null }
        val tabs = again.findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("Newspapers", "Magazines"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun archiveOffersNewspapersAndMagazinesWhenThePublisherNamesNoTypes() {
        // The server started by setUp is replaced, and the field is reassigned so that tearDown
        // stops the new one.
        server.stop()
        // The lambda edits the library JSON before it is served, removing available_types from the
        // first publisher; the expected tabs are still the same two as in the test above.
        server = TestHost.startServer { it.getAsJsonObject("library").getAsJsonArray("publishers")[0].asJsonObject.remove("available_types") }
        signIn(server)
        titlePage("301")
        val archive = Robolectric.buildActivity(ShelfArchiveActivity::class.java).setup().get()
        waitUntil { archive.viewPager?.adapter != null }
        val tabs = archive.findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("Newspapers", "Magazines"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun aClipMadeInTheViewerIsListedUnderTheTitleAndOpensInTheGallery() {
        signIn(server)
        // The reader opens the free magazine's latest issue and clips the page shown from the viewer's menu.
        val title = titlePage("303")
        title.pdfButton.performClick()
        val viewer = next(title, ViewerActivity::class.java)
        // The view tagged 1 gets a height only once the first page is laid out, and the clip menu
        // is used only after that.
        waitUntil { (viewer.window.decorView.findViewWithTag<View>(1)?.height ?: 0) > 0 }
        val menu = shadowOf(viewer).optionsMenu
        // single fails the test unless exactly one menu item is titled Clip.
        menu.performIdentifierAction((0 until menu.size()).map { menu.getItem(it) }.single { it.title == "Clip" }.itemId, 0)
        val create = next(viewer, CreateClipActivity::class.java)
        create.findViewById<TextView>(com.android.viewerlib.R.id.et_caption).text = "Crossword answers"
        create.findViewById<View>(com.android.viewerlib.R.id.ll_save).performClick()
        // The saved clip opens in the clip screen; back on the title page, it shows in the title's clips.
        assertTrue(TestHost.texts(next(title, RWClipGalleryActivity::class.java).window.decorView).single().startsWith("Page : 1 "))
        // Pause, stop and restart take the title page through the same lifecycle as a return from
        // another screen; afterwards its recent-clips grid must show the new clip.
        ShadowInstrumentation.getInstrumentation().apply { callActivityOnPause(title); callActivityOnStop(title); callActivityOnRestart(title) }
        waitUntil { title.recentClipGrid.isShown && title.recentClipGrid.adapter?.count == 1 }
        title.loadMoreClipsButton.performClick()
        val clips = next(title, ClipsActivity::class.java)
        val grid = clips.findViewById<GridView>(com.android.viewerlib.R.id.gvIssues)
        waitUntil { grid.adapter?.count == 1 }
        // The adapter builds the first clip's cell, and clicking that cell opens the clip in the
        // gallery.
        grid.adapter.getView(0, null, grid).performClick()
        val gallery = next(clips, RWClipGalleryActivity::class.java)
        assertTrue(TestHost.texts(gallery.window.decorView).single().startsWith("Page : 1 "))
    }

    /** Downloads the latest issue of title 303 from its card in all issues; the queue starts the download service. */
    private fun downloadFromItsCard(): Intent {
        val title = titlePage("303")
        DBDownloadService().deletedata() // the queue other tests left
        title.loadMoreButton.performClick()
        next(title, AllIssuesActivity::class.java)
        waitUntil { (AllIssuesActivity.issuesGrid.adapter?.count ?: 0) > 0 }
        // The card is built from the adapter rather than found on screen; its toolbar menu item
        // queues the download.
        AllIssuesActivity.issuesGrid.adapter.getView(0, null, AllIssuesActivity.issuesGrid)
            .findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.card_download, 0)
        // Robolectric records the started service without running it, so its intent is returned
        // for the caller to run.
        val service = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(DownloadService::class.java.name, service.component?.className)
        return service
    }

    @Test
    fun anIssueDownloadedFromItsCardIsFetchedAndOpensFromMyDownloads() {
        // Runs the service with flags 0 and start id 1.
        Robolectric.buildService(DownloadService::class.java, downloadFromItsCard()).create().startCommand(0, 1)
        // Its notification follows the pages and opens My Downloads.
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        // The issue has eight pages, so the text reaches 8 / 8 once all of them are fetched.
        waitUntil { notifications.allNotifications.any { it.extras.getString(Notification.EXTRA_TEXT) == "8 / 8 pages" } }
        // The notification's pending intent is unwrapped into the intent it holds, and that intent
        // opens My Downloads.
        val tap = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent
        val downloads = Robolectric.buildActivity(DownloadServiceActivity::class.java, tap).setup().get()
        waitUntil { TestHost.texts(downloads.window.decorView).contains("15 Dec 2026\n8 / 8") }
        // A row's text is the issue date and the page count on separate lines, so the match
        // includes the newline.
        find(downloads.window.decorView, "15 Dec 2026\n8 / 8")!!.performClick()
        val viewer = next(downloads, ViewerActivity::class.java)
        assertEquals("40051", viewer.intent.getStringExtra("volume_id"))
        waitUntil { viewer.window.decorView.findViewWithTag<View>(8) != null } // its pages shown
    }

    @Test
    fun stoppedDownloadsFetchNothingUntilResumed() {
        val app = RuntimeEnvironment.getApplication()
        val started = downloadFromItsCard()
        // Opened while the service is not running, the queued issue shows 0 of 0 pages.
        val downloads = Robolectric.buildActivity(DownloadServiceActivity::class.java).setup().get()
        val menu = shadowOf(downloads)
        waitUntil { TestHost.texts(downloads.window.decorView).contains("15 Dec 2026\n0 / 0") }
        // The same menu item toggles: first it resumes, which starts DownloadService, then it
        // stops, which stops the service.
        menu.clickMenuItem(com.android.viewerlib.R.id.start_stop_download) // Resume Download
        assertEquals(DownloadService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        menu.clickMenuItem(com.android.viewerlib.R.id.start_stop_download) // Stop Download
        assertEquals(DownloadService::class.java.name, shadowOf(app).nextStoppedService.component?.className)
        // The service is run with the intent queued earlier while downloads are stopped; after the
        // looper goes idle, the row must still show no pages.
        Robolectric.buildService(DownloadService::class.java, started).create().startCommand(0, 1)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(TestHost.texts(downloads.window.decorView).contains("15 Dec 2026\n0 / 0"))

        menu.clickMenuItem(com.android.viewerlib.R.id.start_stop_download) // Resume Download
        // Resuming again starts a new service, and running that one fetches all eight pages.
        Robolectric.buildService(DownloadService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        waitUntil { TestHost.texts(downloads.window.decorView).contains("15 Dec 2026\n8 / 8") }
    }
}
