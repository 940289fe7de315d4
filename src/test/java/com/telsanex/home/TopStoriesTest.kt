/*
 * Checks the home feed's TopStoriesFragment inside a MainActivity built with Robolectric, against
 * a server that each test starts and stops itself. openHome() builds the activity and waits for
 * the fragment. The helpers then read the adapter's current cells by CellType, scroll a row into
 * view, take the first card of a row's inner list, or take the next started activity. The tests
 * cover paging on scroll, category collapse, pull to refresh, the screens each section opens,
 * weather and picks from the device location, a feed without albums, and recovery after an offline
 * start.
 */
package com.telsanex.home

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonArray
import com.telsanex.PlacedGeocoder
import com.telsanex.R
import com.telsanex.TestHost
import com.telsanex.ui.cryptoCurrency.CryptoCurrencyListActivity
import com.telsanex.ui.detail.NewsDetailPagerActivity
import com.telsanex.ui.home.MainActivity
import com.telsanex.ui.home.TopStoriesFragment
import com.telsanex.ui.home.TopStoriesViewModel.CellType
import com.telsanex.ui.home.TopStoriesViewModel.TopStories
import com.telsanex.ui.home.editCategories.EditHomeCatActivity
import com.telsanex.ui.detail.ImagePagerActivity
import com.telsanex.ui.story.StoriesPagerActivity
import com.telsanex.ui.tv.TvVideoActivity
import com.telsanex.ui.weather.WeatherActivity
import com.telsanex.utils.NavigationDataPasser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale

/** The home feed: the first tab of the home screen, as the app opens it. */
@RunWith(RobolectricTestRunner::class)
class TopStoriesTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set by openHome(); the fragment, list and cell helpers below all read through it, so a test
     * must call openHome() before using them.
     */
    private lateinit var main: MainActivity
    /** The top-stories page on screen now (the home's pager may make it again). */
    private val shownFragment get() = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<TopStoriesFragment>().firstOrNull { it.view != null }
    /**
     * Throws if no page is shown; tests reach it only after openHome() has waited for
     * shownFragment.
     */
    private val fragment get() = shownFragment!!
    /**
     * Looked up on each access, so it follows whichever page is on screen now.
     */
    private val list get() = fragment.requireView().findViewById<RecyclerView>(R.id.list_news)

    private fun openHome() {
        main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        TestHost.waitUntil { shownFragment != null }
    }

    /**
     * Reads the adapter's submitted list rather than the bound rows, so off-screen cells count
     * too; each item is cast to TopStories to read its cellType.
     */
    private fun cells() = (list.adapter as ListAdapter<*, *>).currentList.map { it as TopStories<*> }
    private fun count(type: CellType) = cells().count { it.cellType == type }
    /**
     * True only if every given type appears at least once; order and counts don't matter.
     */
    private fun has(vararg types: CellType) = cells().map { it.cellType }.containsAll(types.toList())

    /** The row of the first cell of [type], scrolled into view. */
    private fun row(type: CellType): View {
        // Gives -1 if no such cell exists; the callers first wait for the type with has().
        val i = cells().indexOfFirst { it.cellType == type }
        list.scrollToPosition(i)
        // Scrolling binds the row on a later frame, so poll until its holder exists.
        TestHost.waitUntil { list.findViewHolderForAdapterPosition(i) != null }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The first card of the row's inner list. */
    private fun card(row: View, id: Int): View {
        val inner = row.findViewById<RecyclerView>(id)
        // The inner list fills after the row binds; wait for its first child.
        TestHost.waitUntil { inner.childCount > 0 }
        return inner.getChildAt(0)
    }

    private fun opened(): Intent {
        // peek leaves the intent queued, so the poll doesn't use it up; the next line then takes
        // it.
        TestHost.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    /** Page 1 with its sections, page 2 on scroll, the category sections on the next; a category collapses and expands. */
    @Test
    fun feedGrowsOnScrollAndCategoriesCollapse() {
        val server = TestHost.startServer()
        try {
            openHome()
            TestHost.waitUntil { has(CellType.STATUSES, CellType.NEWS, CellType.CURRENCY, CellType.TOP_VIDEOS, CellType.LATEST_PHOTOS) }
            // The first page carries 20 news cells; one more page makes 40, as checked after the
            // scroll.
            assertEquals(20, count(CellType.NEWS))
            // A scroll far past any content reaches the end and asks for the next page.
            list.scrollBy(0, 1_000_000)
            TestHost.waitUntil { has(CellType.CRYPTO, CellType.REELS) }
            assertEquals(40, count(CellType.NEWS))
            list.scrollBy(0, 1_000_000)
            // The following page brings the category sections, four titles in this seed.
            TestHost.waitUntil { count(CellType.CAT_TITLE) == 4 }
            // Counted before collapsing, to compare once the section is expanded again.
            val sections = count(CellType.CAT_NEWS)
            val title = row(CellType.CAT_TITLE)
            // The arrow of the first title collapses its section: fewer CAT_NEWS cells, but not
            // none.
            title.findViewById<View>(R.id.image_arrow).performClick()
            TestHost.waitUntil { count(CellType.CAT_NEWS) in 1 until sections }
            // The title row is fetched again rather than reusing the old view, since the list may
            // have rebound it after the collapse.
            row(CellType.CAT_TITLE).findViewById<View>(R.id.image_arrow).performClick()
            TestHost.waitUntil { count(CellType.CAT_NEWS) == sections }
        } finally {
            server.stop()
        }
    }

    /** A pull at the top refreshes the feed back to its first page. */
    @Test
    fun pullToRefreshStartsAgainFromPageOne() {
        val server = TestHost.startServer()
        try {
            openHome()
            TestHost.waitUntil { has(CellType.LATEST_PHOTOS) }
            list.scrollBy(0, 1_000_000)
            TestHost.waitUntil { count(CellType.NEWS) == 40 }
            // what the layout calls when a pull at the top is let go
            val swipe = fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
            // The refresh listener is private, so it is read by reflection from the mListener
            // field and called directly.
            val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            // Refresh is done when the feed is back to 20 news cells and the first page's photos
            // section.
            TestHost.waitUntil { count(CellType.NEWS) == 20 && has(CellType.LATEST_PHOTOS) }
        } finally {
            server.stop()
        }
    }

    /** Each section's tap opens the screen it leads to. */
    @Test
    fun tapsOpenTheirScreens() {
        val server = TestHost.startServer()
        try {
            openHome()
            TestHost.waitUntil { has(CellType.STATUSES, CellType.CURRENCY, CellType.TOP_VIDEOS, CellType.LATEST_PHOTOS) }
            list.scrollBy(0, 1_000_000)
            TestHost.waitUntil { has(CellType.CRYPTO, CellType.REELS) }
            list.scrollBy(0, 1_000_000)
            TestHost.waitUntil { has(CellType.CAT_TITLE) }
            // count() drains the started-activity queue, so opened() below sees only the intents
            // from the taps.
            generateSequence { shadowOf(app).nextStartedActivity }.count()

            row(CellType.NEWS).performClick()
            val news = opened()
            assertEquals(NewsDetailPagerActivity::class.java.name, news.component!!.className)
            // The tap hands the news list over through NavigationDataPasser and the index as
            // "position"; the entry there must be the first NEWS cell's data.
            assertEquals((cells().first { it.cellType == CellType.NEWS }.data),
                NavigationDataPasser.newsList[news.getIntExtra("position", -1)])

            card(row(CellType.STATUSES), R.id.list_status).performClick()
            assertEquals(StoriesPagerActivity::class.java.name, opened().component!!.className)
            // The statuses tap also fills NavigationDataPasser's status list before the pager
            // opens.
            assertFalse(NavigationDataPasser.statusList.isEmpty())

            card(row(CellType.TOP_VIDEOS), R.id.recycler_view).performClick()
            // The top video card passes its list as the tvListResp extra.
            assertTrue(opened().hasExtra("tvListResp"))
            row(CellType.LATEST_PHOTOS).performClick()
            assertEquals(ImagePagerActivity::class.java.name, opened().component!!.className)
            row(CellType.CURRENCY).performClick()
            // Currency and crypto open with a "type" extra naming which list to show.
            assertEquals("currency", opened().getStringExtra("type"))
            row(CellType.CRYPTO).performClick()
            opened().let {
                assertEquals(CryptoCurrencyListActivity::class.java.name, it.component!!.className)
                assertEquals("crypto", it.getStringExtra("type"))
            }
            row(CellType.CAT_TITLE).findViewById<View>(R.id.image_settings).performClick()
            assertEquals(EditHomeCatActivity::class.java.name, opened().component!!.className)

            card(row(CellType.REELS), R.id.recycler_view).performClick()
            // Reels start no activity; the tap switches the bottom bar to the reels screen.
            TestHost.waitUntil { main.binding.bottomBar.selectedItemId == R.id.fragment_reels }
        } finally {
            server.stop()
        }
    }

    /** From the start, the device's place brings the weather of the nearest seeded place at the top and the picks for its city; the card opens the weather screen. */
    @Test
    @Config(shadows = [PlacedGeocoder::class])
    fun locationBringsWeatherAndPicks() {
        val server = TestHost.startServer()
        try {
            // The device is placed before openHome(), so the feed has a location from its first
            // load.
            TestHost.placeDevice(28.70, 77.10, "New Delhi")
            openHome()
            // Index 1 means weather comes right after the first cell.
            TestHost.waitUntil { cells().getOrNull(1)?.cellType == CellType.WEATHER && has(CellType.PICKS_4_U) }
            // The picks are checked against a range rather than an exact count.
            assertTrue(count(CellType.NEWS_PICKS_4_U) in 4..7)
            assertTrue(TestHost.texts(row(CellType.WEATHER)).containsAll(listOf("New Delhi, IN", "31.5°c", "Poor")))
            generateSequence { shadowOf(app).nextStartedActivity }.count()
            row(CellType.WEATHER).performClick()
            val tapped = opened()
            assertEquals(WeatherActivity::class.java.name, tapped.component!!.className)
            // Builds the weather screen from the tapped intent itself, so it gets the extras the
            // card passed.
            val weather = Robolectric.buildActivity(WeatherActivity::class.java, tapped).setup().get()
            val aqi = weather.findViewById<TextView>(R.id.text_aqi)
            val forecast = weather.findViewById<RecyclerView>(R.id.list_weather)
            TestHost.waitUntil { aqi.text.isNotEmpty() && (forecast.adapter?.itemCount ?: 0) > 0 }
            assertEquals("Air Quality: Poor", aqi.text.toString())
            assertEquals("New Delhi", weather.findViewById<TextView>(R.id.text_title).text.toString())
            assertEquals("31.5\u00B0", weather.findViewById<TextView>(R.id.text_temp).text.toString())
            assertEquals("Few Clouds", weather.findViewById<TextView>(R.id.text_weather_desc).text.toString())
            assertEquals(6, forecast.adapter!!.itemCount)
            // The rows are the days after today's date in India, where the server's times are.
            val today = LocalDate.now(ZoneId.of("Asia/Kolkata"))
            val days = (0 until forecast.childCount).map { forecast.getChildAt(it).findViewById<TextView>(R.id.text_title).text.toString() }
            // Row i shows the short English day name of today plus i + 1 days; for example, if
            // today is Monday in that zone, the rows begin Tue, Wed.
            assertEquals(days.indices.map { today.plusDays(it + 1L).dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.ENGLISH) }, days)
            assertTrue(weather.findViewById<TextView>(R.id.text_left).text.startsWith("Precipitation: 20%\n"))
        } finally {
            server.stop()
        }
    }

    /** Without albums the feed leaves the photos out and goes on to the weather. */
    @Test
    @Config(shadows = [PlacedGeocoder::class])
    fun noAlbumsLeaveThePhotosOut() {
        // The server is started with albums set to an empty JSON array.
        val server = TestHost.startServer { it.add("albums", JsonArray()) }
        try {
            TestHost.placeDevice(28.70, 77.10, "New Delhi")
            openHome()
            TestHost.waitUntil { has(CellType.TOP_VIDEOS, CellType.WEATHER) }
            // Weather present and photos absent shows the feed skipped the empty section and went
            // on.
            assertFalse(has(CellType.LATEST_PHOTOS))
        } finally {
            server.stop()
        }
    }

    /** Offline, the feed shows the network error with a refresh button that loads it once the server answers. */
    @Test
    fun offlineFeedRefreshesFromTheErrorScreen() {
        // Starting and stopping at once leaves nothing answering, so the first load fails.
        TestHost.startServer().stop()
        openHome()
        val frame = fragment.requireView().findViewById<FrameLayout>(R.id.lottie_frame)
        TestHost.waitUntil { TestHost.texts(frame).contains(main.getString(R.string.no_internet_connection)) }
        val server = TestHost.startServer()
        try {
            frame.findViewById<View>(R.id.button_refresh).performClick()
            TestHost.waitUntil { count(CellType.NEWS) == 20 }
            // The error view is taken out of the frame once the feed loads.
            assertEquals(0, frame.childCount)
        } finally {
            server.stop()
        }
    }
}
