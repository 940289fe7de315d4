package com.telsanex.links

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import org.robolectric.RuntimeEnvironment
import com.telsanex.TestHost
import com.telsanex.ui.weather.ForecastViewModel
import com.telsanex.ui.weather.WeatherActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DynamicLinkTest {

    /** An article's share link points into the app and carries the article's address. */
    @Test
    fun shareLinkCarriesTheArticle() {
        val context = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(WeatherActivity::class.java, Intent(context, WeatherActivity::class.java)).setup().get()
        val article = "https://www.dailynews.example/news/5001/new-delhi-parliament-passes-new-data-protection-bill"
        var link: String? = null
        ViewModelProvider(screen)[ForecastViewModel::class.java].getDynamicLink(article) { link = it }
        TestHost.waitUntil { link != null }
        val uri = Uri.parse(link)
        assertEquals("news-app.example", uri.host)
        assertEquals(article, uri.getQueryParameter("link"))
        assertEquals("com.example.newsapp", uri.getQueryParameter("apn"))
    }
}
