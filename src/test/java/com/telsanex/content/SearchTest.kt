/*
 * Runs queries through SearchActivity's SearchView and checks the paged results in the list
 * adapter. A known query gives 20 results, and scrolling to the bottom loads 20 more. An unknown
 * query empties the list and shows the no_data_error text inside lottie_frame, below the search
 * box. A new query after that gets results again.
 */
package com.telsanex.content

import android.content.Intent
import android.widget.FrameLayout
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.telsanex.R
import com.telsanex.TestHost
import com.telsanex.ui.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @Test
    fun queryResultsArePagedAndAnUnknownQueryShowsNoData() {
        val server = TestHost.startServer()
        try {
            val activity = Robolectric.buildActivity(SearchActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java)).setup().get()
            val search = activity.findViewById<SearchView>(R.id.search_view)
            val list = activity.findViewById<RecyclerView>(R.id.list_news)
            val results = list.adapter as ListAdapter<*, *>
            // Passing true submits the query as if the user pressed search, not just filling the
            // box.
            search.setQuery("top news", true)
            TestHost.waitUntil { results.currentList.size == 20 }
            // A scroll far beyond any content height puts the list at its end, which is what asks
            // for the second page of 20.
            list.scrollBy(0, 1_000_000)
            TestHost.waitUntil { results.currentList.size == 40 }

            val frame = activity.findViewById<FrameLayout>(R.id.lottie_frame)
            search.setQuery("no such words", true)
            TestHost.waitUntil { TestHost.texts(frame).isNotEmpty() }
            // The 20 or 40 old results must be cleared, not left behind the no-data view.
            assertEquals(0, results.currentList.size)
            assertTrue(TestHost.texts(frame).contains(activity.getString(R.string.no_data_error)))
            // The no-data view leaves the search box free for another query.
            assertTrue(frame.top >= (search.parent as android.view.View).bottom)
            // Searching again after the no-data view must bring back a first page of 20.
            search.setQuery("top news", true)
            TestHost.waitUntil { results.currentList.size == 20 }
        } finally {
            server.stop()
        }
    }
}
