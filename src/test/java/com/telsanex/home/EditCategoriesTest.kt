/*
 * Drives EditHomeCatActivity, whose two pager pages hold the chosen topics and the topics that can
 * be added, with real touch drags and button taps. It then checks the resulting order on the edit
 * screen and on the home tabs. page selects a tab and waits until the pager is on it and the
 * resumed EditCategories has a view; names reads the rows' labels in order. tapRow presses a row's
 * image_delete button, which removes the topic on the first page and adds it on the second. The
 * limits are reached by filling the lists through MainViewModel and then tapping one topic past
 * them.
 */
package com.telsanex.home

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.telsanex.R
import com.telsanex.TestHost
import com.telsanex.home.Lists.waitFor
import com.telsanex.ui.MainViewModel
import com.telsanex.ui.home.MultiCatNewsFragment
import com.telsanex.ui.home.editCategories.EditCategories
import com.telsanex.ui.home.editCategories.EditHomeCatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import kotlin.math.abs

/** Editing the topics of the home tabs (and of the home feed's sections): drag, delete, add, and the limits. */
@RunWith(RobolectricTestRunner::class)
class EditCategoriesTest {
    private lateinit var server: StubServer

    @Before fun start() { server = TestHost.startServer() }
    @After fun stop() { server.stop() }

    private fun page(edit: EditHomeCatActivity, tab: Int): RecyclerView {
        edit.findViewById<TabLayout>(R.id.tab_layout).getTabAt(tab)!!.select()
        var f: EditCategories? = null
        // Requiring currentItem to equal tab makes the fragment found the page just selected, not
        // the one shown before.
        waitFor { f = Lists.shown(edit.supportFragmentManager); f?.view != null && edit.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).currentItem == tab }
        return f!!.requireView().findViewById(R.id.recycler_view)
    }

    /**
     * Reads only the rows laid out as children, in screen order.
     */
    private fun names(list: RecyclerView) = (0 until list.childCount)
        .map { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.text_cat_name).text.toString() }

    /** Taps the button of the row showing [name]: delete on "My Topics", add on "Add Topics". */
    private fun tapRow(list: RecyclerView, name: String) {
        waitFor { Lists.viewWithText(list, name) != null }
        (Lists.viewWithText(list, name)!!.parent as View).findViewById<View>(R.id.image_delete).performClick()
    }

    /** Drags row [from] by its handle to [to], as a finger does. */
    private fun drag(list: RecyclerView, from: Int, to: Int) {
        val row = list.getChildAt(from)
        val handle = row.findViewById<View>(R.id.image_reorder)
        // The touch point is the handle's centre in the list's frame: the row's offset plus the
        // handle's offset within the row.
        val x = row.left + handle.left + handle.width / 2f
        val y0 = row.top + handle.top + handle.height / 2f
        val t = SystemClock.uptimeMillis()
        // Every event shares down time t and uses the current time as event time, as the events of
        // one gesture do.
        fun send(action: Int, y: Float) = list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, x, y, 0))
        send(MotionEvent.ACTION_DOWN, y0)
        send(MotionEvent.ACTION_MOVE, y0 + 1) // the list takes the gesture over from the handle
        val step = if (to > from) 1 else -1
        val name = names(list)[from]
        // The finger moves one row at a time, by a row's height plus 4 pixels. After each step it
        // waits until the dragged name is one place further and layout has settled, so the next
        // step starts from settled rows. For a drag from 3 to 1, step is -1 and the finger moves
        // up two rows.
        for (k in 1..abs(to - from)) {
            send(MotionEvent.ACTION_MOVE, y0 + step * k * (row.height + 4))
            waitFor { names(list).indexOf(name) == from + step * k && !list.isLayoutRequested }
        }
        // Lifting at the last position drops the row there.
        send(MotionEvent.ACTION_UP, y0 + step * abs(to - from) * (row.height + 4))
    }

    @Test
    fun editedHomeTopicsAreSavedAndShownOnTheHomeTabs() {
        val main = Lists.home()
        var multi: MultiCatNewsFragment? = null
        // Reads the home tabs from index 2 on, which skips the two fixed tabs.
        val tabs = { multi!!.requireView().findViewById<TabLayout>(R.id.tab_parent).let { t -> (2 until t.tabCount).map { t.getTabAt(it)!!.text.toString() } } }
        waitFor { multi = Lists.shown(main.supportFragmentManager); multi?.view != null && tabs().size == 4 }
        multi!!.requireView().findViewById<View>(R.id.image_more_tabs).performClick()
        // Skips any other started screen until the edit screen's intent.
        val started = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == EditHomeCatActivity::class.java.name }
        val edit = Lists.launch(EditHomeCatActivity::class.java, started)

        val mine = page(edit, 0)
        waitFor { names(mine) == listOf("Top News", "देश", "खेल", "Business") }
        // The drag moves Business from 3 to 1, giving Top News, Business, देश, खेल. Deleting Top
        // News then leaves Business, देश, खेल, and adding Cricket from the second page appends it.
        drag(mine, 3, 1)
        tapRow(mine, "Top News")
        waitFor { names(mine) == listOf("Business", "देश", "खेल") }
        tapRow(page(edit, 1), "Cricket")

        // The home tabs follow the saved list while the edit screen is still open.
        waitFor { tabs() == listOf("Business", "देश", "खेल", "Cricket") }
        assertEquals(listOf("Business", "देश", "खेल", "Cricket"), names(page(edit, 0)))
    }

    @Test
    fun atLeastThreeTopicsStayAndOnlyTheHomeTabsTakeMoreThanTen() {
        // The home feed's section topics: its gear opens this screen without isHomeTab.
        val app = RuntimeEnvironment.getApplication()
        // Launched without the isHomeTab extra, so it edits the section topics.
        val edit = Lists.launch(EditHomeCatActivity::class.java)
        val viewModel = ViewModelProvider(edit)[MainViewModel::class.java]
        val mine = page(edit, 0)
        waitFor { mine.adapter?.itemCount == 4 } // the server's default topics show before the user edits them
        // Ten ids, 29 to 38, fill the section topics up to their limit.
        viewModel.updateTopStoriesCatIdsList((29..38).map { "$it" })
        waitFor { mine.adapter?.itemCount == 10 }
        // An eleventh topic is refused with the limit message, and the list stays at 10.
        tapRow(page(edit, 1), "Television")
        waitFor { "Limit: 10 topics max. Customize your interests!" in TestHost.texts(edit.window.decorView) }
        assertEquals(10, page(edit, 0).adapter!!.itemCount)

        // Three topics is the minimum, so deleting one shows the message and leaves all three in
        // place.
        viewModel.updateTopStoriesCatIdsList(listOf("30", "31", "32"))
        waitFor { mine.adapter!!.itemCount == 3 }
        tapRow(mine, "देश")
        waitFor { "There should be at least 3 topics." in TestHost.texts(edit.window.decorView) }
        assertEquals(listOf("देश", "खेल", "Business"), names(mine))

        // The home tabs have no upper limit.
        val home = Lists.launch(EditHomeCatActivity::class.java, Intent(app, EditHomeCatActivity::class.java).putExtra("isHomeTab", true))
        val homeTopics = page(home, 0)
        waitFor { homeTopics.adapter?.itemCount == 4 }
        ViewModelProvider(home)[MainViewModel::class.java].updateHomeSubCatIdsList((29..38).map { "$it" })
        waitFor { homeTopics.adapter?.itemCount == 10 }
        tapRow(page(home, 1), "Television")
        // With isHomeTab set, the same eleventh add is accepted and the list grows to 11.
        waitFor { page(home, 0).adapter!!.itemCount == 11 }
    }
}
