package com.telsanex.home

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.view.GravityCompat
import androidx.navigation.findNavController
import com.telsanex.R
import com.telsanex.TestHost
import com.telsanex.ui.brief.BriefActivity
import com.telsanex.ui.detail.NewsDetailPagerActivity
import com.telsanex.ui.home.MainActivity
import com.telsanex.ui.login.LoginActivity
import com.telsanex.ui.search.SearchActivity
import com.telsanex.ui.tv.TvActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The home shell (MainActivity) as Splash opens it: drawer, toolbar, bottom bar, back, intent extras. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun main(intent: Intent = Intent(app, MainActivity::class.java)): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    /** The class names of the activities started since the last call. */
    private fun started(): List<String?> =
        generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList().reversed()

    /** Runs the frames (clock and the draw's scroll step) until the drawer's slide ends. */
    private fun MainActivity.settle() = repeat(40) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        binding.drawerLayout.computeScroll()
    }

    /** The drawer lists the server's menu; Room keeps it, so a start without the server still shows it. */
    @Test
    fun drawerMenuComesFromServerAndStaysInRoom() {
        val server = TestHost.startServer()
        try {
            val main = main()
            TestHost.waitUntil { main.binding.listCategories.adapter!!.itemCount == 8 }
            main.binding.imageMenu.performClick()
            main.settle()
            assertTrue(main.binding.drawerLayout.isDrawerOpen(GravityCompat.START))
            assertTrue(TestHost.texts(main.binding.listCategories).containsAll(listOf("होम", "टीवी")))
        } finally {
            server.stop()
        }
        val again = main()
        TestHost.waitUntil { again.binding.listCategories.adapter!!.itemCount == 8 }
    }

    /** Reels and notifications are bottom-bar screens; brief opens its own activity and keeps the check. */
    @Test
    fun bottomBarSwitchesScreens() {
        val main = main()
        val nav = main.findNavController(R.id.nav_host_fragment)
        main.binding.bottomBar.findViewById<View>(R.id.fragment_reels).performClick()
        TestHost.waitUntil { nav.currentDestination?.id == R.id.fragment_reels }
        assertFalse(main.binding.layoutToolBar.isShown)
        main.binding.bottomBar.findViewById<View>(R.id.notificationsFragment).performClick()
        TestHost.waitUntil { nav.currentDestination?.id == R.id.notificationsFragment }
        assertEquals(main.getString(R.string.notifications), main.binding.textTitle.text.toString())
        started()
        main.binding.bottomBar.findViewById<View>(R.id.fragment_brief).performClick()
        assertEquals(listOf(BriefActivity::class.java.name), started())
        assertEquals(R.id.notificationsFragment, main.binding.bottomBar.selectedItemId)
        main.binding.bottomBar.findViewById<View>(R.id.multiCatNewsFragment).performClick()
        TestHost.waitUntil { nav.currentDestination?.id == R.id.multiCatNewsFragment }
        assertTrue(main.binding.layoutToolBar.isShown)
    }

    /** Back closes an open drawer first, then asks before quitting; "Yes" quits. */
    @Test
    fun backClosesDrawerThenAsksToQuit() {
        val main = main()
        main.binding.drawerLayout.openDrawer(GravityCompat.START, false)
        main.onBackPressedDispatcher.onBackPressed()
        main.settle()
        assertFalse(main.binding.drawerLayout.isDrawerVisible(GravityCompat.START))
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
        main.onBackPressedDispatcher.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        TestHost.waitUntil { main.isFinishing }
    }

    /** Toolbar search and TV open their screens. */
    @Test
    fun toolbarOpensSearchAndTv() {
        val main = main()
        started()
        main.binding.imageSearch.performClick()
        main.binding.imageTv.performClick()
        assertEquals(listOf(SearchActivity::class.java.name, TvActivity::class.java.name), started())
    }

    /** A push's "id" opens that story; "openEpaperScreen" opens the e-paper a second later (sign-in first). */
    @Test
    fun intentExtrasOpenStoryOrEpaper() {
        main(Intent(app, MainActivity::class.java).putExtra("id", "5001"))
        val story = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == NewsDetailPagerActivity::class.java.name }
        assertEquals("5001", story.getStringExtra("newsId"))

        main(Intent(app, MainActivity::class.java).putExtra("openEpaperScreen", true))
        started()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(started().contains(LoginActivity::class.java.name))
    }
}
