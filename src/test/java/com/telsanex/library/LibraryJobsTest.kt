/*
 * Drives the e-paper library's entry points end to end under Robolectric. Each test starts a stub
 * server, then either taps the news app's e-paper tile or calls one public ReadwhereLibrary
 * method, and follows the screens that get launched. The next helper takes the launch a screen
 * made, checks its class and brings the new screen to resumed. TestHost.waitUntil pumps the main
 * looper until network answers have landed. setUp must run before any screen opens so that Picasso
 * is set up, and tearDown clears the static signed-in user and rebuilds the library singleton,
 * because both outlive a single test.
 */
package com.telsanex.library

import android.app.Activity
import android.content.Intent
import android.paidlib.activity.ConfigActivity
import android.paidlib.activity.HomeActivity
import android.paidlib.activity.SearchCollectionActivity
import android.paidlib.activity.TitleDescriptionActivity
import android.paidlib.activity.VolumeActivity
import android.wl.paidlib.ReadwhereLibrary
import android.wl.paidlib.user.UserIdentity
import com.telsanex.ui.login.LoginActivity
import com.android.viewerlib.activity.ViewerActivity
import org.robolectric.shadows.ShadowToast
import com.telsanex.PkApp
import com.telsanex.R
import com.telsanex.TestHost
import com.telsanex.TestHost.next
import com.telsanex.ui.tv.TvActivity
import com.google.gson.Gson
import com.telsanex.data.model.User
import org.junit.After
import androidx.room.Room
import com.telsanex.data.source.local.room.RoomDb
import com.squareup.picasso.PicassoProvider
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer

/** The e-paper library's jobs, started as the news app and the library start them, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class LibraryJobsTest {

    /**
     * Started fresh for every test by setUp and stopped by tearDown.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = TestHost.startServer()
        // What Picasso's start-up provider does on a phone (Robolectric starts none).
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @After
    fun tearDown() {
        // These fields are static and survive between tests, so they are reset here; otherwise the
        // next test would start signed in, or with the library set up by this test.
        PkApp.USER = null
        ReadwhereLibrary.getInstance().doRecreateInstance()
        server.stop()
    }


    @Test
    fun newsAppOpensTheLibraryHomeWithTheServersTitles() {
        // A signed-in reader, stored where the app keeps the logged-in user.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), RoomDb::class.java, "pk.db").allowMainThreadQueries().build()
        db.userDao.saveUser(Gson().fromJson("""{"id":7,"full_name":"Test Reader","email":"r@x.example",
            "city":"","state":"","profile_picture":"","age":0}""", User::class.java))
        // Closed before the app starts, so the screen opens the database itself.
        db.close()
        val tv = Robolectric.buildActivity(TvActivity::class.java).setup().get()
        // The click below must run as the stored reader, so the test waits until PkApp.USER has
        // been filled.
        TestHost.waitUntil { PkApp.USER != null }
        tv.findViewById<android.view.View>(R.id.image_e_paper).performClick()

        // The tile opens ConfigActivity first; it hands over to HomeActivity and finishes, which
        // the last assertion checks.
        val config = next(tv, ConfigActivity::class.java)
        val home = next(config, HomeActivity::class.java)
        // The collection's tab over its grid of title cards.
        TestHost.waitUntil { TestHost.texts(home.window.decorView).contains("Daily News Delhi") }
        assertTrue(home.viewPager.adapter!!.count >= 1)
        assertTrue(config.isFinishing)
    }

    /** A host screen that has initialized the library as openEpaper() does. */
    private fun host(): Activity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The library must be initialized before any of its calls can start a screen; the same
        // arguments are used by every library test in this package.
        ReadwhereLibrary.getInstance().initialize(host, "com.readwhere.whitelabel.example", LoginActivity::class.java)
        return host
    }

    @Test
    fun searchRoutesByTheNumberOfHits() {
        // One host serves all three searches. Each doSearch starts a fresh ConfigActivity from it,
        // and each next call uses up one launch, so the three routes are read in order.
        val host = host()
        ReadwhereLibrary.getInstance().doSearch("daily")
        // Several hits: config goes on to the results list.
        val results = next(next(host, ConfigActivity::class.java), SearchCollectionActivity::class.java)
        TestHost.waitUntil { TestHost.texts(results.window.decorView).contains("Daily News Mumbai") }
        // A result's Read opens its title's latest issue; a tap on the result opens the title page.
        val card = LibraryShopTest.find(results.window.decorView, "Daily News Delhi")!!.parent as android.view.View
        card.findViewById<android.view.View>(android.wl.paidlib.R.id.readButton).performClick()
        assertEquals("40001", next(results, ViewerActivity::class.java).intent.getStringExtra("volume_id"))
        card.performClick()
        assertEquals("301", next(results, TitleDescriptionActivity::class.java).intent.getStringExtra("title_id"))

        ReadwhereLibrary.getInstance().doSearch("weekend")
        // A single hit skips the list and config opens that title's page directly, here title 303;
        // only the intent extra is checked.
        val single = next(host, ConfigActivity::class.java)
        TestHost.waitUntil { shadowOf(single).peekNextStartedActivity() != null }
        assertEquals("303", shadowOf(single).nextStartedActivity.getStringExtra("title_id"))

        // No hit: config shows a toast naming the query, finishes and starts nothing.
        ReadwhereLibrary.getInstance().doSearch("nothingmatches")
        val none = next(host, ConfigActivity::class.java)
        TestHost.waitUntil { none.isFinishing }
        assertEquals("No results found for nothingmatches", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(none).nextStartedActivity)
    }

    @Test
    @Config(qualifiers = "w1440dp")
    fun aWideScreenListsEveryHit() {
        val host = host()
        // The query matches all three titles. With the width qualifier at 1440dp, the test passes
        // only if all three names are shown at once; otherwise it fails through waitUntil's
        // timeout.
        ReadwhereLibrary.getInstance().doSearch("a")
        val results = next(next(host, ConfigActivity::class.java), SearchCollectionActivity::class.java)
        TestHost.waitUntil { TestHost.texts(results.window.decorView).containsAll(listOf("Daily News Delhi", "Daily News Mumbai", "Weekend Magazine")) }
    }

    @Test
    fun openTitleDescriptionShowsTheTitleAndItsPreviousIssues() {
        val host = host()
        // The title page is reached through ConfigActivity, like every library call here. The
        // issue date text shows that its previous issues have loaded.
        ReadwhereLibrary.getInstance().openTitleDescription(UserIdentity("", ""), "301", "pdf")
        val title = next(next(host, ConfigActivity::class.java), TitleDescriptionActivity::class.java)
        TestHost.waitUntil { TestHost.texts(title.window.decorView).contains("14 Dec 2026") }
        assertTrue(TestHost.texts(title.window.decorView).toString(), TestHost.texts(title.window.decorView).contains("Daily News Delhi"))
    }

    @Test
    fun previousIssueOpensItsDetail() {
        val host = host()
        ReadwhereLibrary.getInstance().openTitleDescription(UserIdentity("", ""), "301", "pdf")
        val title = next(next(host, ConfigActivity::class.java), TitleDescriptionActivity::class.java)
        TestHost.waitUntil { TestHost.texts(title.window.decorView).contains("14 Dec 2026") }
        // As TitleVolumeClickListener starts it for a tapped previous issue.
        val volume = Robolectric.buildActivity(VolumeActivity::class.java,
            Intent(title, VolumeActivity::class.java).putExtra("volume_id", "40002")).setup().get()
        TestHost.waitUntil { TestHost.texts(volume.window.decorView).contains("14 Dec 2026") }
        assertTrue(TestHost.texts(volume.window.decorView).toString(), TestHost.texts(volume.window.decorView).contains("Daily News Delhi"))
    }

    @Test
    fun deeplinkIsRoutedThroughTheConfigScreen() {
        val host = host()
        // A view intent whose path names title 303; config must read the id from the link and open
        // that title's page.
        ReadwhereLibrary.getInstance().setDeeplink(UserIdentity("", ""),
            Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://epaper.example/title_id/303")))
        val config = next(host, ConfigActivity::class.java)
        TestHost.waitUntil { shadowOf(config).peekNextStartedActivity() != null }
        val opened = shadowOf(config).nextStartedActivity
        assertEquals(TitleDescriptionActivity::class.java.name, opened.component?.className)
        assertEquals("303", opened.getStringExtra("title_id"))
    }

    @Test
    fun readVolumeOpensTheViewerAndRecordsALastRead() {
        val host = host()
        // Only the side effect is checked: once config finishes, the viewer library's last-read
        // list must hold volume 40003.
        ReadwhereLibrary.getInstance().readVolume(UserIdentity("", ""), "9001", "40003", "pdf")
        val config = next(host, ConfigActivity::class.java)
        TestHost.waitUntil { config.isFinishing }
        val lastReads = com.android.viewerlib.Viewerlib.getInstance().getLastreads(config).map { it.get_VID() }
        assertTrue(lastReads.toString(), lastReads.contains("40003"))
    }
}
