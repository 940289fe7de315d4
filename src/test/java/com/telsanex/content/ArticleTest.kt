/*
 * Tests parts of the article pager against the stub server: font size carrying over between pages,
 * the share icons, taps on links and images inside the article body, and which video player a page
 * uses. A pager is given either a list of stories through NavigationDataPasser.newsList with a
 * position extra, or a single newsId extra. Helpers find the page that is showing and read the
 * HTML it rendered.
 */
package com.telsanex.content

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.core.widget.NestedScrollView
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.telsanex.R
import com.telsanex.TestHost
import com.telsanex.data.model.NewsList
import com.telsanex.data.model.NewsListResp
import com.telsanex.data.model.toNewsList
import com.telsanex.ui.detail.ImagePagerActivity
import com.telsanex.ui.detail.NewsDetailFragment
import com.telsanex.ui.detail.NewsDetailPagerActivity
import com.telsanex.utils.FacebookPlayer
import com.telsanex.utils.NavigationDataPasser
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView
import stubserver.StubServer

/** The article pager's parts: font size, sharing, taps inside the article, the video player by type. */
@RunWith(RobolectricTestRunner::class)
class ArticleTest {
    /**
     * The application context that pager uses to aim each intent at NewsDetailPagerActivity.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** A category's first page, as a list screen hands it to the pager. */
    private fun category(server: StubServer, id: Int): List<NewsList> {
        // Reads page 1 of a category straight from the server with Gson, then converts each item
        // to NewsList through the reply's toNewsList, as a list screen would.
        val resp = Gson().fromJson(URL("${server.url()}/news?cat_id=$id&page=1").readText(), NewsListResp::class.java)
        return resp.allNews.map { resp.toNewsList(it) }
    }

    /**
     * setClass replaces whatever component the intent had, so tests pass only extras.
     */
    private fun pager(intent: Intent) = Robolectric.buildActivity(NewsDetailPagerActivity::class.java,
        intent.setClass(app, NewsDetailPagerActivity::class.java)).setup().get()

    /**
     * ViewPager2 keeps neighbouring pages as fragments too. Only a resumed fragment whose news has
     * loaded is the page on screen.
     */
    private fun NewsDetailPagerActivity.page(): View? = supportFragmentManager.fragments
        .filterIsInstance<NewsDetailFragment>().firstOrNull { it.isResumed && it.currentNews != null }?.view

    private fun NewsDetailPagerActivity.shownPage(headline: String): View {
        // Waiting for the headline also waits for a page change to settle, not just for any page
        // to load.
        TestHost.waitUntil { page()?.let { TestHost.texts(it).contains(headline) } == true }
        return page()!!
    }

    /**
     * The article body is drawn with loadDataWithBaseURL. Before any load this gives an empty
     * string, so contains checks fail instead of throwing.
     */
    private fun View.html() = shadowOf(findViewById<WebView>(R.id.web_view)).lastLoadDataWithBaseURL?.data ?: ""

    @Test
    fun fontSizeChosenOnOnePageStaysOnTheOthers() {
        val server = TestHost.startServer()
        try {
            val news = category(server, 30).take(3)
            NavigationDataPasser.newsList = news
            val activity = pager(Intent().putExtra("position", 0))
            // 18px is the font size before any choice is made.
            assertTrue(activity.shownPage(news[0].headLine).html().contains("font-size: 18px"))

            activity.findViewById<View>(R.id.image_font_size).performClick()
            var dialog: DialogFragment? = null
            TestHost.waitUntil {
                // The selector is a dialog fragment tagged fontSelector; the wait ends only when
                // its dialog is showing.
                dialog = activity.supportFragmentManager.findFragmentByTag("fontSelector") as DialogFragment?
                dialog?.dialog?.isShowing == true
            }
            // Large turns the page that is showing to 22px.
            dialog!!.dialog!!.findViewById<View>(R.id.label_large).performClick()
            TestHost.waitUntil { activity.page()!!.html().contains("font-size: 22px") }

            val pages = activity.findViewById<ViewPager2>(R.id.view_pager)
            // setCurrentItem with false jumps without a smooth scroll. The check confirms the
            // choice applies to another page and is still there back on the first one.
            pages.setCurrentItem(1, false)
            assertTrue(activity.shownPage(news[1].headLine).html().contains("font-size: 22px"))
            pages.setCurrentItem(0, false)
            assertTrue(activity.shownPage(news[0].headLine).html().contains("font-size: 22px"))
        } finally {
            server.stop()
        }
    }

    @Test
    fun shareIconsSendHeadlineAndLinkToEachApp() {
        val server = TestHost.startServer()
        try {
            val activity = pager(Intent().putExtra("newsId", "5001"))
            val headline = "New Delhi: Parliament passes new data protection bill"
            val page = activity.shownPage(headline)
            val apps = listOf(R.id.image_whatsapp to "com.whatsapp", R.id.image_twitter to "com.twitter.android",
                R.id.image_fb to "com.facebook.katana", R.id.image_telegram to "org.telegram.messenger")
            for ((icon, app) in apps) {
                // Each icon sends an ACTION_SEND aimed at that app's package, with text made of
                // the headline, a newline and the article link.
                page.findViewById<View>(icon).performClick()
                TestHost.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
                // nextStartedActivity removes the intent, so the next icon's intent is read on its
                // own.
                val sent = shadowOf(activity).nextStartedActivity
                assertEquals(Intent.ACTION_SEND, sent.action)
                assertEquals(app, sent.`package`)
                assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("$headline\nhttp"))
            }
            activity.findViewById<View>(R.id.image_share).performClick()
            TestHost.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
            // The general share icon wraps the send intent in a chooser, with the inner intent
            // stored as EXTRA_INTENT.
            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            assertTrue(text.startsWith("$headline\nhttp"))
        } finally {
            server.stop()
        }
    }

    @Test
    fun relatedStoriesShowOnlyOnceTheirListArrivesAtTheEnd() {
        val server = TestHost.startServer()
        try {
            val page = pager(Intent().putExtra("newsId", "5001"))
                .shownPage("New Delhi: Parliament passes new data protection bill")
            val headers = listOf(R.id.label_related_story, R.id.label_recommend_story).map { page.findViewById<View>(it) }
            // Both headers stay hidden until their lists have arrived.
            assertTrue(headers.none { it.isShown })
            val scroll = page.findViewById<NestedScrollView>(R.id.scroll_view)
            // The content height minus the visible height is the largest scroll offset, so this
            // scrolls to the very end.
            scroll.scrollTo(0, scroll.getChildAt(0).measuredHeight - scroll.measuredHeight)
            TestHost.waitUntil { headers[0].isShown }
            // This flavor (NT) never fetches the recommended list, so its header stays hidden.
            assertFalse(headers[1].isShown)
            assertTrue(page.findViewById<RecyclerView>(R.id.recycler_view_related).adapter!!.itemCount > 0)
        } finally {
            server.stop()
        }
    }

    @Test
    fun linkToAnArticleOpensItInAppAndAnImageOpensTheGallery() {
        val server = TestHost.startServer()
        try {
            val activity = pager(Intent().putExtra("newsId", "5062"))
            val web = activity.shownPage("Film festival opens with regional cinema (New Delhi)").findViewById<WebView>(R.id.web_view)
            val link = "https://www.dailynews.example/top-news/5002/mumbai-monsoon-reaches-early-this-year"
            // A tap on a link to another site article, as a main-frame GET that came from a
            // gesture.
            val tap = object : WebResourceRequest {
                override fun getUrl() = Uri.parse(link)
                override fun isForMainFrame() = true
                override fun isRedirect() = false
                override fun hasGesture() = true
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            }
            // Returning true means the client handles the link itself. It opens a new pager with
            // the id 5002 taken from the link's path, instead of letting the WebView load the
            // page.
            assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, tap))
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(NewsDetailPagerActivity::class.java.name, opened.component!!.className)
            assertEquals("5002", opened.getStringExtra("newsId"))

            val image = "${server.url()}/images/multimedia/news/5062-2.jpg"
            // The hit test is set to this image. A down and an up 50 ms apart make a tap, and the
            // page opens the gallery with an image list and a position that points at this URL.
            shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, image))
            web.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
            web.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
            val gallery = shadowOf(activity).nextStartedActivity
            assertEquals(ImagePagerActivity::class.java.name, gallery.component!!.className)
            assertEquals(image, gallery.getStringArrayListExtra("images")!![gallery.getIntExtra("position", -1)])
        } finally {
            server.stop()
        }
    }

    @Test
    fun videoArticlesPlayInThePlayerOfTheirType() {
        val server = TestHost.startServer()
        try {
            val news = category(server, 33).filter { it.videoObj.isNotEmpty() }
            // Category 33 holds three video stories of three kinds in this order, and the pages
            // below rely on that order.
            assertEquals(listOf("dukrs", "youtube", "facebook"), news.map { it.videoObj })
            NavigationDataPasser.newsList = news
            val activity = pager(Intent().putExtra("position", 0))
            val exo = activity.shownPage(news[0].headLine).findViewById<PlayerView>(R.id.exo_player_view)
            // The dukrs-type video plays in the ExoPlayer view, streamed as .m3u8 from the stub
            // server.
            assertEquals("${server.url()}/video/5059.m3u8", exo.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())

            val pages = activity.findViewById<ViewPager2>(R.id.view_pager)
            pages.setCurrentItem(1, false)
            val youTube = activity.shownPage(news[1].headLine)
            // The YouTube page gives the ExoPlayer view no player.
            assertNull(youTube.findViewById<PlayerView>(R.id.exo_player_view).player)
            // The YouTube view starts its player once it hears the network is up; neither other player is used.
            assertNull(shadowOf(youTube.findViewById<FacebookPlayer>(R.id.facebook_player_view)).lastLoadDataWithBaseURL)

            pages.setCurrentItem(2, false)
            val facebook = activity.shownPage(news[2].headLine).findViewById<FacebookPlayer>(R.id.facebook_player_view)
            // The Facebook player is loaded with HTML that names the video's path.
            assertTrue(shadowOf(facebook).lastLoadDataWithBaseURL.data.contains("/videos/5061001/"))
            // Moving the main looper ahead 2000 ms runs the delayed posts, after which the
            // Facebook view must be visible.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
            assertEquals(View.VISIBLE, facebook.visibility)
        } finally {
            server.stop()
        }
    }
}
