/*
 * Checks the order history screen against a stub server. Orders are created over HTTP the way the
 * plans screen's Proceed makes them, and one of them is marked paid. The screen is then launched,
 * and its list is checked for paging and for the invoice link on the paid row. Before each test
 * the server starts and the reader signs in; after each test the server stops.
 */
package com.telsanex.account

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.telsanex.R
import com.telsanex.TestHost
import com.telsanex.ui.premium.OrderHistoryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class OrderHistoryTest {
    private lateinit var server: StubServer

    @Before fun start() { server = Account.start(); Account.signIn() }
    @After fun stop() { server.stop() }

    /** An order as the plans screen's Proceed creates it for the signed-in reader. */
    private fun order(planId: Int) = (URL(server.url() + "/orders").openConnection() as HttpURLConnection).run {
        // The body is written as a form post, and doOutput must be set before outputStream is
        // opened or the connection will not accept a body.
        requestMethod = "POST"
        doOutput = true
        outputStream.use { it.write("user_id=1&plan_id=$planId".toByteArray()) }
        // The whole JSON reply is read and the order id is taken with a regex of word characters;
        // the !! fails the test right here if the reply has no order_id.
        Regex("\"order_id\":\"(\\w+)\"").find(inputStream.reader().readText())!!.groupValues[1]
    }

    @Test fun ordersArePagedAndAPaidOnesInvoiceOpens() {
        val first = order(6)
        // The first order plus these eleven make twelve: ten fill the first page, and the oldest
        // order, the paid one, is left for the second page.
        repeat(11) { order(4) }
        server.markPaid(first)
        val history = Account.launch(OrderHistoryActivity::class.java)
        val list = history.findViewById<RecyclerView>(R.id.recycler_view)
        TestHost.waitUntil { list.adapter!!.itemCount == 10 }

        // Scrolled to its end, the list asks for the next page, which holds the oldest (paid) order.
        list.scrollBy(0, 100000)
        // The count is 12 because 10 come from the first page and the 2 still left come from the
        // next page.
        TestHost.waitUntil { list.adapter!!.itemCount == 12 }
        list.scrollToPosition(11)
        // scrollToPosition only asks for a layout, so the row's view holder exists only after the
        // next pass; the test waits for it before reading the row.
        TestHost.waitUntil { list.findViewHolderForAdapterPosition(11) != null }
        val row = list.findViewHolderForAdapterPosition(11)!!.itemView
        assertEquals("Order Id: $first", row.findViewById<android.widget.TextView>(R.id.text_sub_title).text.toString())
        row.findViewById<android.view.View>(R.id.label_download).performClick()
        TestHost.waitUntil { shadowOf(history).peekNextStartedActivity() != null }
        val open = shadowOf(history).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        // The invoice is not shown in the app: a view intent points at the server's invoices path,
        // built as the order id plus ".txt".
        assertEquals("${server.url()}/invoices/$first.txt", open.dataString)
    }
}
