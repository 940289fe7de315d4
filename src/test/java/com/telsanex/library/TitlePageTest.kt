/*
 * Covers the title description page: the previous-issues grid and its load-more button, the plan
 * buttons and the subscription card for a signed-in non-owner, and the recent-clips strip. title()
 * opens the page the way the library's openTitleDescription does and waits until a volume id is
 * set. post and signIn call the stub server over plain HTTP, so server-side state such as a clip
 * exists before the page opens. Unlike the pack tests, this file leaves the frame clock running.
 */
package com.telsanex.library

import android.app.Activity
import android.paidlib.activity.AllIssuesActivity
import android.paidlib.activity.CheckoutActivity
import android.paidlib.activity.ConfigActivity
import android.paidlib.activity.TitleDescriptionActivity
import android.view.View
import android.wl.paidlib.ReadwhereLibrary
import android.wl.paidlib.user.UserIdentity
import app.storage.SessionStore
import com.squareup.picasso.PicassoProvider
import com.telsanex.TestHost
import com.telsanex.TestHost.next
import com.telsanex.ui.login.LoginActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** The title page's parts: previous issues and load more, plans and the subscription card, the clips strip. */
@RunWith(RobolectricTestRunner::class)
class TitlePageTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = TestHost.startServer()
        // Registering Picasso's provider gives Picasso a context, so image loads on the page can
        // run.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @After
    fun tearDown() {
        // The library singleton is rebuilt after each test, so no test sees another's setup.
        ReadwhereLibrary.getInstance().doRecreateInstance()
        server.stop()
    }


    /** The title page as ReadwhereLibrary.openTitleDescription opens it, once the title has loaded. */
    private fun title(titleId: String): TitleDescriptionActivity {
        // A plain activity to start from: initialize gets it, the app package and the login screen
        // class.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ReadwhereLibrary.getInstance().initialize(host, "com.readwhere.whitelabel.example", LoginActivity::class.java)
        ReadwhereLibrary.getInstance().openTitleDescription(UserIdentity("", ""), titleId, "pdf")
        // The library first shows ConfigActivity, which then starts the title page; next follows
        // each hop.
        val title = next(next(host, ConfigActivity::class.java), TitleDescriptionActivity::class.java)
        // volumeId is set once the title has loaded, so callers see a page that is filled in.
        TestHost.waitUntil { title.volumeId != null }
        return title
    }

    /**
     * Sends a form-encoded POST and parses the reply body as one JSON object. The session-key
     * header is sent only when a key is given.
     */
    private fun post(path: String, form: Map<String, String>, session: String? = null): JSONObject {
        val c = URL(server.url() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        session?.let { c.setRequestProperty("session-key", it) }
        c.outputStream.use { out ->
            out.write(form.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }.toByteArray())
        }
        // HttpURLConnection throws on an error status when the body is read, so a rejected call
        // fails the test here.
        return JSONObject(c.inputStream.bufferedReader().readText())
    }

    /** A reader registered and signed in on the server; returns the session key. */
    private fun signIn(): String {
        // The register reply is not read; the login that follows must succeed for the key to be
        // found.
        post("/v2/user/account/register", mapOf("email" to "reader@x.example", "password" to "secret1", "re_password" to "secret1"))
        // The key is read from data.session_key in the login reply.
        return post("/v2/user/account/login", mapOf("email" to "reader@x.example", "password" to "secret1"))
            .getJSONObject("data").getString("session_key")
    }

    @Test
    fun loadMoreOpensAllIssuesOfTheTitle() {
        val title = title("301")
        TestHost.waitUntil { TestHost.texts(title.prevIssueGrid).contains("14 Dec 2026") }
        title.loadMoreButton.performClick()
        // nextStartedActivity takes the intent the load-more click just started.
        val all = shadowOf(title).nextStartedActivity
        assertEquals(AllIssuesActivity::class.java.name, all.component?.className)
        assertEquals("301", all.getStringExtra("title_id"))
        assertEquals("Daily News Delhi", all.getStringExtra("title_name"))
    }

    @Test
    fun aSignedInNonOwnerGetsThePreviewAndThePlansWithoutASubscriptionCard() {
        // LibraryShopTest.signIn signs the app in, unlike the local signIn, which only fetches a
        // key for direct HTTP calls.
        LibraryShopTest.signIn(server)
        val title = title("301")
        // The shelf check answers "not owned".
        TestHost.waitUntil { title.isPreview && title.purchasedProgress.visibility == View.GONE }
        assertEquals("Preview", title.pdfButton.text.toString())
        assertTrue(title.pdfButton.isShown)
        // Only labels containing INR are kept, so any other text in the layout is ignored; the
        // order follows the layout.
        assertEquals(listOf("Single\nIssue\nINR 5.0", "1 month\nINR 99.0", "3 months\nINR 249.0", "6 months\nINR 449.0",
            "12 months\nINR 899.0"), TestHost.texts(title.subButtonsLayout).filter { it.contains("INR") })
        assertEquals(View.GONE, title.findViewById<View>(android.wl.paidlib.R.id.activeSubscriptionCV).visibility)
        // A plan put in the cart goes to checkout at the plan's price.
        title.oneMonthButton.performClick()
        title.addToCartButton.performClick()
        next(title, CheckoutActivity::class.java)
        // The session key the app stored is used to read the checkout page as this reader.
        val key = SessionStore.getSessionKey(title)
        assertTrue(LibraryShopTest.get(server.url() + "/m/checkoutv2", key).contains("Total: INR 99.00"))
    }

    @Test
    fun clipsStripShowsTheTitlesClips() {
        // A clip is created on page 3 of volume 40001 before the page opens; page_key joins volume
        // and page with an underscore.
        post("/v2/clip/create", mapOf("platform" to "android", "page_key" to "40001_3"), signIn())
        val title = title("301")
        TestHost.waitUntil { title.clipsLayout.isShown }
        // The first argument is the failure message, so a failed run prints the strip's texts.
        assertTrue(TestHost.texts(title.recentClipGrid).toString(), TestHost.texts(title.recentClipGrid).any { it.endsWith("Page : 3") })
    }
}
