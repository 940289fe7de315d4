/*
 * Checks how a title's packs are listed and bought on its description page against a stub server.
 * Every test signs a reader in through LibraryShopTest, opens the page for a title id, and finds
 * views by their text. Two tests first stop the default server and start one whose seed JSON the
 * lambda edits: one switches the app to the grouped design, the other turns on multi-currency. The
 * purchase sheet is reached by fragment tag "x". The frame clock stays paused from setUp to
 * tearDown.
 */
package com.telsanex.library

import android.paidlib.activity.CheckoutActivity
import android.paidlib.activity.TitleDescriptionActivity
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.wl.paidlib.R
import android.wl.paidlib.ReadwhereLibrary
import app.viewer.PurchaseBottomSheet
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.squareup.picasso.PicassoProvider
import com.telsanex.TestHost
import com.telsanex.library.LibraryShopTest.Companion.find
import com.telsanex.library.LibraryShopTest.Companion.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import stubserver.StubServer

/** The packs of a title, listed on its own page and bought from there. */
@RunWith(RobolectricTestRunner::class)
class TitlePacksTest {

    /**
     * Two tests swap this for a server started with an edited seed, so tearDown stops whichever
     * one is current.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = TestHost.startServer()
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // Frame callbacks then wait for the clock to be moved on, as in the other library tests,
        // so an endlessly animating spinner cannot keep the looper busy.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() {
        ShadowChoreographer.setPaused(false)
        // ReadwhereLibrary is reached through getInstance, so its state outlives a test unless it
        // is recreated here.
        ReadwhereLibrary.getInstance().doRecreateInstance()
        server.stop()
    }

    @Test
    fun titlePageListsItsPacksAndBuyOpensThePurchaseSheet() {
        LibraryShopTest.signIn(server)
        val title = LibraryShopTest.titlePage("301")
        var pack: TextView? = null
        // The view is stored inside the condition, so once the wait ends it holds the label that
        // was found.
        waitUntil { pack = find(title.window.decorView, "Daily News single issue"); pack != null }
        (pack!!.parent as View).performClick()
        // A fragment transaction is committed later, so the tag can resolve before the sheet has a
        // view; the wait covers both steps.
        waitUntil { title.supportFragmentManager.findFragmentByTag("x")?.view != null }
        val sheet = title.supportFragmentManager.findFragmentByTag("x")!!
        assertTrue(sheet is PurchaseBottomSheet)
        waitUntil { TestHost.texts(sheet.requireView()).contains("Daily News single issue") }
    }

    /** In the grouped design a pack is bought until a purchase of its title runs, then renewed through an extend checkout. */
    @Test
    fun aRunningPackIsRenewedInTheGroupedDesign() {
        // The default server is stopped first, so only the edited seed answers the page.
        server.stop()
        server = TestHost.startServer { seed ->
            val library = seed.getAsJsonObject("library")
            // Only the app "com.readwhere.whitelabel.example" is switched to groupListing; the
            // page is opened for that package.
            library.getAsJsonObject("apps").getAsJsonObject("com.readwhere.whitelabel.example").addProperty("digicaseDesign", "groupListing")
            val pack = JsonParser.parseString("""{"id": "94", "digi_id": "94", "group_id": "9", "type": "single",
                "title": "Weekend Magazine issue", "name": "Single issue", "currency": "INR", "price": 2000}""")
            // first throws if no title has title_id "303", so the seed must hold that title.
            library.getAsJsonArray("titles").map { it.asJsonObject }.first { it["title_id"].asString == "303" }
                .add("digicases", JsonArray().apply { add(pack) })
            // The same pack object also goes into the first group's digicases, so the grouped
            // design finds it under group 9.
            library.getAsJsonArray("digicase_groups")[0].asJsonObject.getAsJsonArray("digicases").add(pack)
        }
        LibraryShopTest.signIn(server)
        // Each call opens a fresh title page, so the button reflects whatever purchase is stored
        // at that moment.
        fun buyButton(): Pair<TitleDescriptionActivity, Button> {
            val title = LibraryShopTest.titlePage("303")
            var button: Button? = null
            waitUntil { button = title.findViewById(R.id.btnBuyOneTime); button?.isShown == true }
            return title to button!!
        }
        // A purchase of title 303 whose end is long past does not count as running, so the button
        // still reads Buy.
        server.storePurchase(1, "303", "2020-01-31", "40056")
        assertEquals("Buy", buyButton().second.text.toString())

        // Once a purchase with an end far ahead is stored, the same button reads Renew.
        server.storePurchase(1, "303", "2099-12-31", "40056")
        val (title, renew) = buyButton()
        assertEquals("Renew", renew.text.toString())
        renew.performClick()
        waitUntil { title.supportFragmentManager.findFragmentByTag("x")?.view != null }
        val sheet = title.supportFragmentManager.findFragmentByTag("x")!!.requireView()
        waitUntil { find(sheet, "Web checkout") != null }
        find(sheet, "Web checkout")!!.performClick()
        val checkout = LibraryShopTest.next(title, CheckoutActivity::class.java)
        // The checkout address carries pack id 94 and type=extend, which marks the purchase as a
        // renewal.
        assertTrue(checkout.intent.getStringExtra("url")!!.endsWith("digicasecheckout/show/94?source=com.newsstand&type=extend"))
    }

    /** With multi-currency on, the title lists the packs in the currency of the visitor's country. */
    @Test
    fun packsAreListedInTheCurrencyOfTheVisitorsCountry() {
        server.stop()
        server = TestHost.startServer { seed ->
            val library = seed.getAsJsonObject("library")
            // Multi-currency is switched on for the same app package that the title page is opened
            // for.
            library.getAsJsonObject("apps").getAsJsonObject("com.readwhere.whitelabel.example").addProperty("isMultiCurDigiEnable", true)
            library.add("country", JsonParser.parseString("""{"currency": "USD", "country_code": "US", "country_name": "United States"}"""))
            // A USD copy of the pack is added next to the INR one in the first title's digicases.
            library.getAsJsonArray("titles")[0].asJsonObject.getAsJsonArray("digicases").add(JsonParser.parseString(
                """{"id": "95", "digi_id": "95", "group_id": "9", "type": "single", "title": "Daily News single issue (USD)",
                "name": "Single issue", "currency": "USD", "price": 100}"""))
        }
        LibraryShopTest.signIn(server)
        val title = LibraryShopTest.titlePage("301")
        waitUntil { find(title.window.decorView, "Daily News single issue (USD)") != null }
        // The USD label contains the INR label, so this check only holds if find matches a view's
        // whole text.
        assertNull(find(title.window.decorView, "Daily News single issue"))
    }
}
