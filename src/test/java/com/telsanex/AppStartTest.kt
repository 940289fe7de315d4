package com.telsanex

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.telsanex.ui.Splash
import com.telsanex.ui.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start, as a phone's launcher does it: PkApp from the manifest, Splash from the launcher intent,
 * then the MainActivity Splash opens, until its home screen shows the stub server's headlines.
 * Prints the activity and the texts on its screen and saves the screen as target/app-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun launcherOpensHomeWithServerNews() {
        val server = TestHost.startServer()
        try {
            val app = RuntimeEnvironment.getApplication()
            val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, Splash::class.java.name)
            val splash = Robolectric.buildActivity(Splash::class.java, launch).setup().get()
            TestHost.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
            val next = shadowOf(app).nextStartedActivity
            assertEquals(MainActivity::class.java.name, next.component?.className)
            assertTrue(splash.isFinishing)
            assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())

            val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
            val root = main.window.decorView
            // the drawer's menu comes from the stub server
            TestHost.waitUntil { main.binding.listCategories.adapter!!.itemCount == 8 }
            // the first tab shows the server's top headlines
            TestHost.waitUntil { TestHost.texts(root).contains("New Delhi: Parliament passes new data protection bill") }
            val texts = TestHost.texts(root)
            // the server's times are IST, as the app reads them: the newest story (3 minutes old) reads in minutes
            assertTrue(texts.toString(), texts.any { it.matches(Regex("\\d minutes ago.*")) })
            assertTrue(main.binding.layoutToolBar.isShown && main.binding.bottomBar.isShown)

            println("Activity shown: ${main.javaClass.name}")
            println("Texts on screen: $texts")
            root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target").mkdirs()
            File("target/app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } finally {
            server.stop()
        }
    }
}
