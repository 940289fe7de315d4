/*
 * Tests the settings screen: night mode applied and kept, Splash applying a stored night mode
 * before the home screen, and the intents that taps start. Night mode is global AppCompat state,
 * so @Before clears the registered screens and @After clears them again and goes back to following
 * the system. settings() builds a fresh screen each time, so a second screen reads only what the
 * first one stored.
 */
package com.telsanex.settings

import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import android.provider.Settings
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import org.robolectric.RuntimeEnvironment
import com.telsanex.R
import com.telsanex.TestHost
import com.telsanex.ui.MainViewModel
import com.telsanex.ui.Splash
import com.telsanex.ui.home.MainActivity
import com.telsanex.ui.settings.SettingsActivity
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    /**
     * The application is read once and shared by each test's intents and assertions.
     */
    private val app = RuntimeEnvironment.getApplication()

    private fun settings() = Robolectric.buildActivity(SettingsActivity::class.java,
        Intent(app, SettingsActivity::class.java)).setup().get()

    /**
     * Screens that earlier tests in this JVM left open stay registered with AppCompat (nothing destroys them), and a
     * night-mode change would recreate them all, each in a test environment long gone. This test's screens only.
     */
    @Before
    fun forgetOtherTestsScreens() =
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
            .get(null) as MutableCollection<*>).clear()

    @After
    fun dayAgain() {
        // Cleared before the reset below, so this test's screens are not recreated by it.
        forgetOtherTestsScreens()
        // Later tests and the next run here start from following the system.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /** Tapping night mode applies it and stores it: a settings screen opened later shows it on. */
    @Test
    fun nightModeIsAppliedAndKept() {
        val night = settings().findViewById<CompoundButton>(R.id.check_night_mode)
        // Off at the start, which depends on the reset in dayAgain.
        assertEquals(false, night.isChecked)
        // The switch is marked pressed as a finger would leave it, then clicked.
        night.isPressed = true
        night.performClick()
        TestHost.waitUntil {
            // Each pass runs the main looper 100 ms forward, so work posted with a delay can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
        }
        // A new screen has no state from the first, so a checked switch must come from the stored
        // setting.
        val again = settings()
        TestHost.waitUntil { again.findViewById<CompoundButton>(R.id.check_night_mode).isChecked }
        // The night mask keeps only the night bits of uiMode, which then equal UI_MODE_NIGHT_YES.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, again.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
    }

    /** With night mode stored, the launcher's Splash applies it and opens the home screen in it. */
    @Test
    fun splashAppliesStoredNightMode() {
        val server = TestHost.startServer()
        try {
            // setDarkMode stores the choice and applies it; the wait confirms it was applied.
            ViewModelProvider(settings())[MainViewModel::class.java].setDarkMode(true)
            TestHost.waitUntil { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
            // The applied mode is reset, so only the stored choice can bring night mode back
            // through Splash.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

            val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, Splash::class.java.name)
            Robolectric.buildActivity(Splash::class.java, launch).setup()
            // peek leaves the intent in place, so nextStartedActivity below can still take it.
            TestHost.waitUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
            val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            // Categories come from the stub server, so a filled list shows the home screen has
            // loaded.
            TestHost.waitUntil { main.binding.listCategories.adapter!!.itemCount > 0 }
            assertEquals(Configuration.UI_MODE_NIGHT_YES, main.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        } finally {
            server.stop()
        }
    }

    /** Notification settings, rate us, share and the help and feedback mails each start their intent. */
    @Test
    fun tapsStartTheirIntents() {
        val screen = settings()
        fun tap(id: Int): Intent {
            screen.findViewById<android.view.View>(id).performClick()
            // Each tap is taken to start one activity, and nextStartedActivity hands it back.
            return shadowOf(screen).nextStartedActivity
        }
        val notifications = tap(R.id.label_notification_settings)
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notifications.action)
        assertEquals(app.packageName, notifications.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        // Rate us opens a market details link for the app id in the assertion.
        assertEquals("market://details?id=com.readwhere.whitelabel.navodayatimes", tap(R.id.label_rate_us).dataString)

        // Share goes through a wrapper, most likely a chooser, whose EXTRA_INTENT carries the send
        // intent.
        val share = tap(R.id.label_share_app).getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(app.getString(R.string.app_name)))

        // Help sends an empty subject and feedback sends "Feedback"; both must use the same
        // address.
        for ((id, subject) in listOf(R.id.image_help to "", R.id.label_send_feedback to "Feedback")) {
            val mail = tap(id).getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(Intent.ACTION_SENDTO, mail.action)
            // The address and subject are read as query parameters of the mail intent's data.
            assertEquals("support@newsapp.example", mail.data!!.getQueryParameter("to"))
            assertEquals(subject, mail.data!!.getQueryParameter("subject"))
        }
    }
}
