/*
 * Checks share links in both directions. An article's share link is built by ForecastViewModel on
 * a weather screen and must point to the app's link host with the article and the package. An
 * incoming link is resolved through the app's manifest to MainActivity, which must go on to start
 * the article pager with the article id.
 */
package com.telsanex.links

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import org.robolectric.RuntimeEnvironment
import com.telsanex.TestHost
import com.telsanex.ui.detail.NewsDetailPagerActivity
import com.telsanex.ui.home.MainActivity
import com.telsanex.ui.weather.ForecastViewModel
import com.telsanex.ui.weather.WeatherActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DynamicLinkTest {

    /** An article's share link points into the app and carries the article's address. */
    @Test
    fun shareLinkCarriesTheArticle() {
        val context = RuntimeEnvironment.getApplication()
        // The weather screen serves as the owner of ForecastViewModel.
        val screen = Robolectric.buildActivity(WeatherActivity::class.java, Intent(context, WeatherActivity::class.java)).setup().get()
        val article = "https://www.dailynews.example/news/5001/new-delhi-parliament-passes-new-data-protection-bill"
        var link: String? = null
        // The link arrives through the callback, possibly later, so the test waits for it.
        ViewModelProvider(screen)[ForecastViewModel::class.java].getDynamicLink(article) { link = it }
        TestHost.waitUntil { link != null }
        val uri = Uri.parse(link)
        assertEquals("news-app.example", uri.host)
        assertEquals(article, uri.getQueryParameter("link"))
        assertEquals("com.example.newsapp", uri.getQueryParameter("apn"))
    }

    /** An article's link, opened on the phone, reaches MainActivity, which opens the article. */
    @Test
    fun articleLinkOpensTheArticle() {
        // MainActivity loads data from the stub server, so one runs for this test only.
        val server = TestHost.startServer()
        try {
            val app = RuntimeEnvironment.getApplication()
            val article = "https://www.dailynews.example/news/5001/new-delhi-parliament-passes-new-data-protection-bill"
            val link = Uri.parse("https://news-app.example/").buildUpon().appendQueryParameter("link", article).build()
            // BROWSABLE and setPackage resolve the link as a browser would, but only within this
            // app.
            val view = Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
            // resolveActivity returns null if nothing in the manifest accepts the link, and the !!
            // then fails the test.
            val target = app.packageManager.resolveActivity(view, 0)!!.activityInfo.name
            assertEquals(MainActivity::class.java.name, target)
            Robolectric.buildActivity(MainActivity::class.java, view.setClassName(app, target)).setup()
            var opened: Intent? = null
            TestHost.waitUntil {
                // Each pass drains the activities started so far; the earlier match is kept, since
                // a drained intent is gone for good.
                opened = generateSequence { shadowOf(app).nextStartedActivity }
                    .firstOrNull { it.component?.className == NewsDetailPagerActivity::class.java.name } ?: opened
                opened != null
            }
            // The id comes from the article path, /news/5001/…, and reaches the pager as newsId.
            assertEquals("5001", opened!!.getStringExtra("newsId"))
        } finally {
            server.stop()
        }
    }
}
