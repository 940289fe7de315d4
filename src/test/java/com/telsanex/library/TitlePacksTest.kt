package com.telsanex.library

import android.view.View
import android.widget.TextView
import android.wl.paidlib.ReadwhereLibrary
import app.viewer.PurchaseBottomSheet
import com.squareup.picasso.PicassoProvider
import com.telsanex.TestHost
import com.telsanex.library.LibraryShopTest.Companion.find
import com.telsanex.library.LibraryShopTest.Companion.waitUntil
import org.junit.After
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

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = TestHost.startServer()
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() {
        ShadowChoreographer.setPaused(false)
        ReadwhereLibrary.getInstance().doRecreateInstance()
        server.stop()
    }

    @Test
    fun titlePageListsItsPacksAndBuyOpensThePurchaseSheet() {
        LibraryShopTest.signIn(server)
        val title = LibraryShopTest.titlePage("301")
        var pack: TextView? = null
        waitUntil { pack = find(title.window.decorView, "Daily News single issue"); pack != null }
        (pack!!.parent as View).performClick()
        waitUntil { title.supportFragmentManager.findFragmentByTag("x")?.view != null }
        val sheet = title.supportFragmentManager.findFragmentByTag("x")!!
        assertTrue(sheet is PurchaseBottomSheet)
        waitUntil { TestHost.texts(sheet.requireView()).contains("Daily News single issue") }
    }
}
