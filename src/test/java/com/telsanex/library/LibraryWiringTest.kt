package com.telsanex.library

import android.app.Activity
import android.paidlib.activity.ConfigActivity
import android.paidlib.activity.HomeActivity
import android.wl.paidlib.R
import android.wl.paidlib.ReadwhereLibrary
import android.wl.paidlib.activitydesgin.grid.HomeCollectionActivity
import android.wl.paidlib.user.UserIdentity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.storage.SessionStore
import com.android.viewerlib.Viewerlib
import com.squareup.picasso.PicassoProvider
import com.telsanex.TestHost
import com.telsanex.library.LibraryShopTest.Companion.next
import com.telsanex.library.LibraryShopTest.Companion.waitUntil
import com.telsanex.ui.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** Library parts joined where the code shows they belong: the session-expired answer, the grid design's refresh. */
@RunWith(RobolectricTestRunner::class)
class LibraryWiringTest {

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
        ShadowChoreographer.setPaused(false)
        ReadwhereLibrary.getInstance().doRecreateInstance()
        server.stop()
    }

    /** The library's home, opened as the host app opens it, for the app [pkg] of the seed. */
    private fun <T : Activity> home(type: Class<T>, pkg: String): T {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ReadwhereLibrary.getInstance().initialize(host, pkg, LoginActivity::class.java)
        ReadwhereLibrary.getInstance().start(UserIdentity("", ""))
        return next(next(host, ConfigActivity::class.java), type)
    }

    @Test
    fun aSessionTheServerNoLongerKnowsIsEnded() {
        val app = RuntimeEnvironment.getApplication()
        SessionStore.saveSessionKey(app, "expired-session-key")
        Viewerlib.getInstance().dologin(app, "expired-session-key")
        // The paid home asks the server for the cart with that key; the server answers 1001.
        val home = home(HomeActivity::class.java, "com.readwhere.whitelabel.example")
        waitUntil { home.isFinishing }
        assertEquals("User session has been invalidated.", ShadowToast.getTextOfLatestToast())
        waitUntil { SessionStore.getSessionKey(app) == null }
        assertNull(Viewerlib.getInstance().userToken)
    }

    @Test
    fun pullToRefreshReloadsTheGridDesignsCollections() {
        val grid = home(HomeCollectionActivity::class.java, "com.readwhere.whitelabel.grid")
        waitUntil { TestHost.texts(grid.window.decorView).contains("Daily News Delhi") }
        val before = grid.collections
        val swipe = grid.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitUntil { grid.collections !== before }
        // The new collections are shown, and the spinner stopped, once the screen has drawn them.
        waitUntil { !swipe.isRefreshing && TestHost.texts(grid.window.decorView).contains("Daily News Delhi") }
    }
}
