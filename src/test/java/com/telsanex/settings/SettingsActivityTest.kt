package com.telsanex.settings

import android.content.Intent
import android.os.Looper
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatDelegate
import org.robolectric.RuntimeEnvironment
import com.telsanex.R
import com.telsanex.TestHost
import com.telsanex.ui.settings.SettingsActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import com.google.firebase.FirebaseApp
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    /** On a phone Firebase's init provider does this before the app starts; Robolectric runs no providers. */
    @Before
    fun firebase() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
    }

    private fun settings() = Robolectric.buildActivity(
        SettingsActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SettingsActivity::class.java)
    ).setup().get()

    /** Tapping night mode applies it and stores it: a settings screen opened later shows it on. */
    @Test
    fun nightModeIsAppliedAndKept() {
        val night = settings().findViewById<CompoundButton>(R.id.check_night_mode)
        assertEquals(false, night.isChecked)
        night.isPressed = true
        night.performClick()
        TestHost.waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
        }

        val again = settings().findViewById<CompoundButton>(R.id.check_night_mode)
        TestHost.waitUntil { again.isChecked }
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }
}
