/*
 * Opens MainActivity's side menu and checks where each of its own entries leads, both for a guest
 * and for a signed-in reader. Before each test the server starts and PkApp.USER is reset to null,
 * so a test runs as a guest unless it calls signedIn. signedIn stores the seed reader in Room
 * before the activity launches and waits until the app has loaded that user. Screens the entries
 * start are checked through the intents Robolectric records, read with next.
 */
package com.telsanex.home

import android.content.Intent
import android.paidlib.activity.ConfigActivity
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.room.Room
import com.google.gson.Gson
import com.telsanex.PkApp
import com.telsanex.R
import com.telsanex.TestHost
import com.telsanex.data.model.NewsListResp
import com.telsanex.data.model.toNewsList
import com.telsanex.data.source.local.room.RoomDb
import com.telsanex.home.Lists.waitFor
import com.telsanex.ui.WebViewActivity
import com.telsanex.ui.detail.NewsDetailPagerActivity
import com.telsanex.ui.home.MainActivity
import com.telsanex.ui.home.SingleListNewsFragment
import com.telsanex.ui.login.LoginActivity
import com.telsanex.ui.profile.ProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.net.URL

/** The side menu's own entries (its categories are in CategoryListsTest). */
@RunWith(RobolectricTestRunner::class)
class DrawerEntriesTest {
    private lateinit var server: StubServer

    /**
     * Clearing the static user stops a reader signed in by an earlier test from carrying over into
     * this one.
     */
    @Before fun start() { server = TestHost.startServer(); PkApp.USER = null }
    @After fun stop() { server.stop() }

    /** Opens the side menu and taps the entry [id]. */
    private fun MainActivity.tap(id: Int) {
        findViewById<View>(R.id.image_menu).performClick()
        // The entry is clicked only once laid out, that is once the menu has built its rows.
        waitFor { findViewById<View>(id).isLaidOut }
        findViewById<View>(id).performClick()
    }

    /** The next screen [this] starts, skipping the first-run notification set-up. */
    private fun MainActivity.next(): Intent = generateSequence { shadowOf(this).nextStartedActivity }
        .first { !it.component?.className.orEmpty().endsWith("PersonalizeNotificationActivity") }

    private fun signedIn(): MainActivity {
        // The user must be in Room before the home screen starts; waiting for PkApp.USER confirms
        // the app has read it.
        Lists.storeReader()
        return Lists.home().also { main -> waitFor { PkApp.USER != null } }
    }

    @Test
    fun savedNewsListsTheSavedArticles() {
        // an article of the server's, saved where the app keeps saved articles
        val resp = Gson().fromJson(URL(server.url() + "/news?cat_id=30&page=1").readText(), NewsListResp::class.java)
        val news = resp.toNewsList(resp.allNews[0]).apply { isDownloaded = true }
        // Written straight into the app's database file, with main-thread queries allowed because
        // the test runs on the main thread. It is closed before the activity opens its own
        // instance.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), RoomDb::class.java, "pk.db").allowMainThreadQueries().build()
        db.newsListDao.saveNews(news)
        db.close()
        val main = Lists.home()
        main.tap(R.id.text_saved_news)
        var saved: SingleListNewsFragment? = null
        waitFor { saved = Lists.shown(main.supportFragmentManager); saved?.let { Lists.list(it).childCount == 1 } == true }
        assertEquals("Saved News", main.binding.textTitle.text.toString())
        val title = news.headLine
        assertTrue(title in TestHost.texts(Lists.list(saved!!)))
        // The headline's text view has no click listener, so the loop climbs through parents until
        // it reaches the view that takes clicks, and clicks that.
        Lists.viewWithText(Lists.list(saved!!), title)!!.let { var v = it; while (!v.hasOnClickListeners()) v = v.parent as View; v }.performClick()
        val detail = main.next()
        assertEquals(NewsDetailPagerActivity::class.java.name, detail.component!!.className)
        // The only saved item opens the detail pager at position 0.
        assertEquals(0, detail.getIntExtra("position", -1))
    }

    @Test
    fun notificationHubOpensWithItsSettingsButton() {
        val main = Lists.home()
        main.tap(R.id.text_notification_hub)
        waitFor { main.binding.textTitle.text.toString() == "Notifications" }
        // The hub is a bottom-bar destination, so opening it from the menu also selects that
        // bottom-bar item.
        assertEquals(R.id.notificationsFragment, main.binding.bottomBar.selectedItemId)
        main.findViewById<View>(R.id.image_notification_settings).performClick()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, main.next().action)
    }

    @Test
    fun ePaperAsksAGuestToSignInAndOpensTheLibraryForAReader() {
        // For a guest, the e-paper entry leads to sign-in; after signedIn, the same entry opens
        // ConfigActivity.
        Lists.home().let { guest ->
            guest.tap(R.id.text_e_paper)
            assertEquals(LoginActivity::class.java.name, guest.next().component!!.className)
        }
        val main = signedIn()
        main.tap(R.id.text_e_paper)
        assertEquals(ConfigActivity::class.java.name, main.next().component!!.className)
    }

    @Test
    fun webPagesOpenWithTheirType() {
        val main = Lists.home()
        // Each pair maps a menu entry to the WebViewActivity.Type it must pass as the type extra.
        // All three are tapped on one activity, and next takes each started screen in turn.
        for ((id, type) in listOf(R.id.text_privacy_policy to WebViewActivity.Type.PRIVACY_POLICY,
                R.id.text_about_us to WebViewActivity.Type.ABOUT_US, R.id.text_advertisement to WebViewActivity.Type.ADVERTISEMENT)) {
            main.tap(id)
            val page = main.next()
            assertEquals(WebViewActivity::class.java.name, page.component!!.className)
            assertEquals(type, page.getSerializableExtra("type"))
        }
    }

    @Test
    fun contactUsWritesToSupport() {
        val main = Lists.home()
        main.tap(R.id.text_contact_us)
        // The contact entry starts an activity whose EXTRA_INTENT is a mailto SENDTO, with the
        // support address in its to query parameter.
        val mail = main.next().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        assertEquals("support@newsapp.example", mail.data!!.getQueryParameter("to"))
    }

    @Test
    fun profileHeaderOpensSignInForAGuestAndTheProfileForAReader() {
        val guest = Lists.home()
        assertEquals("Welcome Guest", guest.binding.textNavProfileName.text.toString())
        // this flavour has no premium entry
        assertEquals(View.GONE, guest.findViewById<View>(R.id.text_premium).visibility)
        guest.tap(R.id.text_nav_profile_name)
        assertEquals(LoginActivity::class.java.name, guest.next().component!!.className)

        val main = signedIn()
        // The header shows the name only after the stored user has loaded, so it is polled.
        waitFor { main.binding.textNavProfileName.text.toString() == "Test Reader" }
        assertEquals("reader@dailynews.example", main.findViewById<TextView>(R.id.text_nav_email).text.toString())
        main.tap(R.id.text_nav_profile_name)
        assertEquals(ProfileActivity::class.java.name, main.next().component!!.className)
    }

    @Test
    fun logOutForgetsTheReader() {
        val main = signedIn()
        waitFor { main.binding.textNavProfileName.text.toString() == "Test Reader" }
        main.tap(R.id.label_log_out)
        // Log-out first asks for confirmation in a dialog; its positive button confirms.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { main.binding.textNavProfileName.text.toString() == "Welcome Guest" }
        // After confirming, the header falls back to the guest text, Account.stored returns null
        // and the log-out entry is hidden.
        assertNull(com.telsanex.account.Account.stored())
        assertEquals(View.GONE, main.findViewById<View>(R.id.label_log_out).visibility)
    }
}
