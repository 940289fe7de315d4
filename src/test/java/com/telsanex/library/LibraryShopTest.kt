/*
 * Exercises buying through the e-paper library: adding issues to the cart and removing them, the
 * single-issue checkout page, and the two routes a pack purchase can take. Its companion holds
 * helpers the other library test classes use. signIn stores a server session key before any screen
 * opens. titlePage opens a title through the library's public call. next follows screens one
 * launch at a time. waitUntil drives the main looper until a condition holds. Each test therefore
 * signs in first, opens a screen, then waits on visible state rather than on callbacks.
 */
package com.telsanex.library

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import java.time.Duration
import android.paidlib.activity.AllIssuesActivity
import android.paidlib.activity.CartActivity
import android.paidlib.activity.CheckoutActivity
import android.paidlib.activity.ConfigActivity
import android.paidlib.activity.TitleDescriptionActivity
import android.paidlib.activity.TitleDescriptionCallback
import app.model.DigicaseItem
import android.paidlib.activity.VolumeActivity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.wl.paidlib.R
import android.wl.paidlib.ReadwhereLibrary
import android.wl.paidlib.user.UserIdentity
import androidx.appcompat.widget.Toolbar
import app.storage.SessionStore
import com.squareup.picasso.PicassoProvider
import com.telsanex.TestHost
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL

/** Cart, checkout and pack purchases of the e-paper library, reached from its screens, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class LibraryShopTest {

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
        // Undoes the static settings from setUp so later test classes start unpaused, with a new
        // library instance.
        ShadowChoreographer.setPaused(false)
        ReadwhereLibrary.getInstance().doRecreateInstance()
        server.stop()
    }

    @Test
    fun cartListsTotalsAndRemovesItems() {
        signIn(server)
        val title = titlePage("301")
        title.loadMoreButton.performClick()
        val issues = next(title, AllIssuesActivity::class.java)
        // The loop below needs at least two cards.
        waitUntil { (AllIssuesActivity.issuesGrid.adapter?.count ?: 0) >= 2 }
        // "Add to Cart" from the cards of the two newest issues.
        for (i in 0..1) {
            val card = AllIssuesActivity.issuesGrid.adapter.getView(i, null, AllIssuesActivity.issuesGrid)
            card.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.card_addToCart, 0)
            // reset clears the recorded toast, so the next pass waits for its own toast instead of
            // seeing this one.
            waitUntil { ShadowToast.getTextOfLatestToast() == "Added in cart" }
            ShadowToast.reset()
        }
        // The cart icon may not exist yet, so the test waits for it before tapping it.
        waitUntil { issues.cartIcon != null }
        issues.cartIcon.performClick()

        val cart = next(issues, CartActivity::class.java)
        waitUntil { cart.itemList.adapter?.count == 2 }
        // Two issues at INR 5.00 each give INR 10.00; after one is removed, the total falls to INR
        // 5.00.
        assertEquals("INR 10.00", cart.totalPrice.text.toString())
        // A tap on a row asks, OK removes it; the screen then opens afresh with what the server keeps.
        cart.itemList.performItemClick(null, 0, 0)
        // Confirming the dialog removes the row on the server.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val again = next(cart, CartActivity::class.java)
        waitUntil { again.itemList.adapter?.count == 1 }
        assertEquals("INR 5.00", again.totalPrice.text.toString())
    }

    @Test
    fun buyingAnIssueOpensTheCheckoutPageWhichTakesNoPayment() {
        signIn(server)
        val volume = Robolectric.buildActivity(VolumeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), VolumeActivity::class.java).putExtra("volume_id", "40002")).setup().get()
        // Buy becomes visible only after the volume's details have arrived from the server.
        waitUntil { volume.buyButton.visibility == View.VISIBLE }
        volume.buyButton.performClick()

        val checkout = next(volume, CheckoutActivity::class.java)
        val web = shadowOf(checkout.webView)
        // The WebView is given the service's fixed host; that host is swapped for the stub's
        // address so the URL can be compared with the stub's path.
        assertEquals(server.url() + "/m/checkoutv2", web.lastLoadedUrl.replace("https://www.epaper-service.example", server.url()))
        // The shadow WebView only records the load, so the page is fetched directly with the
        // session-key header the WebView was given.
        val page = get(server.url() + "/m/checkoutv2", web.lastAdditionalHttpHeaders["session-key"]!!)
        assertTrue(page, page.contains("Daily News Delhi 14 Dec 2026") && page.contains("Total: INR 5.00"))
        assertTrue(page.contains("Online payment is not available."))
        // Nothing is owned afterwards: the issue still offers Buy.
        val later = Robolectric.buildActivity(VolumeActivity::class.java, volume.intent).setup().get()
        waitUntil { later.buyButton.visibility == View.VISIBLE }
    }

    @Test
    fun aPackGoesToWebCheckoutOrToUnpaidStoreBilling() {
        signIn(server)
        val title = titlePage("301")
        // A pack of the publisher's groups, handed on as the pack list's Buy button hands it.
        val pack = DigicaseItem(JSONObject(get(server.url() + "/v2/digicase/getgroupsbypublisher/pid/77", ""))
            .getJSONArray("data").getJSONObject(0).getJSONArray("digicases").getJSONObject(0))
        fun pickPack() {
            // Calls the same callback the pack list uses, which shows the purchase sheet as the
            // fragment tagged x.
            TitleDescriptionCallback(title).onSelectionChanged(pack)
            waitUntil { title.supportFragmentManager.findFragmentByTag("x")?.view != null }
        }
        fun sheetOption(text: String) {
            val sheet = title.supportFragmentManager.findFragmentByTag("x")!!.requireView()
            // Waits until the sheet lists the pack and both purchase options, so that find can
            // match a shown text.
            waitUntil { TestHost.texts(sheet).containsAll(listOf("Daily News 1 month", "Subscribe with web checkout", "Google Play checkout")) }
            find(sheet, text)!!.performClick()
        }
        pickPack()
        sheetOption("Subscribe with web checkout")
        val checkout = next(title, CheckoutActivity::class.java)
        // Web checkout loads the checkout page with the session and the pack's show path in its
        // URL.
        assertTrue(shadowOf(checkout.webView).lastLoadedUrl.contains("/m/checkoutv2?session="))
        assertTrue(shadowOf(checkout.webView).lastLoadedUrl.contains("digicasesubscribe/show/91"))

        // The pack is picked again before the second option is chosen.
        pickPack()
        sheetOption("Google Play checkout")
        // Store billing is not completed here: the title page finishes and shows the failure
        // toast.
        waitUntil { title.isFinishing }
        assertEquals("Unable to Purchase.", ShadowToast.getTextOfLatestToast())
    }

    companion object {
        /** Signs the seeded reader in at the server and keeps the session key where the library's sign-in keeps it. */
        fun signIn(server: StubServer) {
            // Posts form-encoded credentials; the session_key inside the response's data object is
            // what the library's screens send.
            val c = URL(server.url() + "/v2/user/account/login/").openConnection() as HttpURLConnection
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            c.outputStream.use { it.write("email=reader%40dailynews.example&password=reader123".toByteArray()) }
            val key = JSONObject(c.inputStream.bufferedReader().readText()).getJSONObject("data").getString("session_key")
            SessionStore.saveSessionKey(RuntimeEnvironment.getApplication(), key)
        }

        /** Lets the main looper run, a frame at a time, until [done] holds (network answers arrive through it). */
        fun waitUntil(done: () -> Boolean) {
            // A wall-clock deadline of 15000 ms. Each pass advances the looper clock by 16 ms,
            // about one frame, and sleeps 10 ms so server threads can answer. That allows at most
            // about 1500 passes, or roughly 24 s of looper time, before check throws timed out.
            val end = System.currentTimeMillis() + 15000
            while (!done()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                Thread.sleep(10)
            }
        }

        /** The shown TextView under [view] whose text is [text]. */
        fun find(view: View, text: String): TextView? = when {
            // Hidden views and everything under them are skipped, so only text the reader can see
            // is matched. Children are searched depth first in order, and the first match wins.
            !view.isShown -> null
            // The match is exact, so multi-line texts must be given with their newlines.
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
            else -> null
        }

        /**
         * A plain GET with the session-key header that returns the body as text; an error status
         * makes inputStream throw.
         */
        fun get(url: String, sessionKey: String): String {
            val c = URL(url).openConnection() as HttpURLConnection
            c.setRequestProperty("session-key", sessionKey)
            return c.inputStream.bufferedReader().readText()
        }

        /** Launches the activity [from] started last, and returns it once it is resumed. */
        fun <T : Activity> next(from: Activity, type: Class<T>): T {
            // peek waits without taking the launch; nextStartedActivity then takes it, so each
            // call uses up exactly one launch.
            waitUntil { shadowOf(from).peekNextStartedActivity() != null }
            val intent: Intent = shadowOf(from).nextStartedActivity
            assertEquals(type.name, intent.component?.className)
            // setup takes the screen through create, start and resume, so its views can be read
            // and clicked.
            return Robolectric.buildActivity(type, intent).setup().get()
        }

        /** A title page, opened through the library's public call as the news app's screens do. */
        fun titlePage(id: String, configured: () -> Unit = {}): TitleDescriptionActivity {
            val host = Robolectric.buildActivity(Activity::class.java).setup().get()
            ReadwhereLibrary.getInstance().initialize(host, "com.readwhere.whitelabel.example", LoginActivity::class.java)
            ReadwhereLibrary.getInstance().openTitleDescription(UserIdentity("", ""), id, "pdf")
            val config = next(host, ConfigActivity::class.java)
            // configured runs after config has made its launch and before the title page is built,
            // so a test can change state in between.
            waitUntil { shadowOf(config).peekNextStartedActivity() != null }
            configured()
            val title = next(config, TitleDescriptionActivity::class.java)
            // Returns only once the title page shows some text.
            waitUntil { TestHost.texts(title.window.decorView).isNotEmpty() }
            return title
        }
    }
}
