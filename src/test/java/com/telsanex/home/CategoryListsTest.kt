/*
 * Checks the home screen's category tabs, a drawer category's sub-category tabs and the news list
 * under a tab, against a stub server started before each test and stopped after it. Each check
 * polls with waitFor and finds the resumed MultiCatNewsFragment or SingleListNewsFragment again on
 * every pass, because only the pager page on screen is resumed.
 */
package com.telsanex.home

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.telsanex.R
import com.telsanex.TestHost
import com.telsanex.home.Lists.tapDrawer
import com.telsanex.home.Lists.waitFor
import com.telsanex.ui.home.MultiCatNewsFragment
import com.telsanex.ui.home.SingleListNewsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The category tabs of the home screen and of a drawer category, and the news list under a tab. */
@RunWith(RobolectricTestRunner::class)
class CategoryListsTest {
    private lateinit var server: StubServer

    @Before fun start() { server = TestHost.startServer() }
    @After fun stop() { server.stop() }

    /**
     * Reads every label of tab_parent in order, from index 0 up to tabCount.
     */
    private fun tabs(f: MultiCatNewsFragment): List<String> {
        val tabs = f.requireView().findViewById<TabLayout>(R.id.tab_parent)
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    @Test
    fun homeTabsFollowTheDefaultCategoriesAndEachListsItsNews() {
        val main = Lists.home()
        var multi: MultiCatNewsFragment? = null
        // The wait ends only once all six tabs exist, so the labels compared below are complete.
        waitFor { multi = Lists.shown(main.supportFragmentManager); multi != null && tabs(multi!!).size == 6 }
        // Top Stories, Photos (this flavour has no My City tab), then the server's default home categories
        assertEquals(listOf("Top News", "देश", "खेल", "Business"), tabs(multi!!).drop(2))
        // The more-tabs button shows on the home tabs; on a drawer category it is hidden, as the
        // next test checks.
        assertTrue(multi!!.requireView().findViewById<View>(R.id.image_more_tabs).isShown)

        // Index 3 is the second server category, देश, after the two fixed tabs and Top News.
        multi!!.requireView().findViewById<TabLayout>(R.id.tab_parent).getTabAt(3)!!.select()
        var list: SingleListNewsFragment? = null
        waitFor { list = Lists.shown(main.supportFragmentManager); list?.let { Lists.list(it).childCount > 0 } == true }
        waitFor { "Rail network adds new trains (New Delhi)" in TestHost.texts(Lists.list(list!!)) }
        // This category has 15 items, fewer than one full page of 20.
        assertEquals(15, Lists.list(list!!).adapter!!.itemCount)
    }

    @Test
    fun drawerCategoryShowsItsSubcategoryTabsAndPagesTheList() {
        val main = Lists.home()
        main.tapDrawer("खेल")
        var multi: MultiCatNewsFragment? = null
        // A drawer category's tabs are the category itself followed by its two sub-categories, and
        // the title bar takes its name.
        waitFor { multi = Lists.shown(main.supportFragmentManager); multi?.view != null && tabs(multi!!).size == 3 }
        assertEquals(listOf("खेल", "क्रिकेट", "फ़ुटबॉल"), tabs(multi!!))
        assertEquals("खेल", main.binding.textTitle.text.toString())
        assertFalse(multi!!.requireView().findViewById<View>(R.id.image_more_tabs).isShown)

        // The first tab lists the category's news 20 at a time; the end of the list asks for the next page.
        var list: SingleListNewsFragment? = null
        waitFor { list = Lists.shown(main.supportFragmentManager); (list?.let { Lists.list(it).adapter?.itemCount } ?: 0) == 20 }
        // The first scroll to the end loads a second page of 4, giving 24 items. The second scroll
        // brings the last rows into view, so their texts can be found.
        Lists.scrollToEnd(Lists.list(list!!))
        waitFor { Lists.list(list!!).adapter!!.itemCount == 24 }
        Lists.scrollToEnd(Lists.list(list!!))
        waitFor { "Wicketkeeper sets catching record" in TestHost.texts(Lists.list(list!!)) }
    }

    @Test
    fun aCategoryWithoutNewsShowsTheEmptyState() {
        val main = Lists.home()
        main.tapDrawer("देश")
        var multi: MultiCatNewsFragment? = null
        waitFor { multi = Lists.shown(main.supportFragmentManager); multi?.view != null && tabs(multi!!).size == 3 }
        // Index 1 is the first sub-category of देश, whose list comes back empty.
        multi!!.requireView().findViewById<TabLayout>(R.id.tab_parent).getTabAt(1)!!.select()
        var list: SingleListNewsFragment? = null
        waitFor {
            list = Lists.shown(main.supportFragmentManager)
            list?.let { "No data found" in TestHost.texts(it.requireView()) } == true
        }
        // The empty-state text comes with an adapter of zero items, not a list of blank rows.
        assertEquals(0, Lists.list(list!!).adapter!!.itemCount)
    }
}
