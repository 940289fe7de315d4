/*
 * Checks the crypto and currency list screen, which picks its content from the "type" extra.
 * firstRow opens the screen for one type against the stub server and returns the screen title with
 * the texts of the first row. The single test starts the server, reads both lists, and stops the
 * server in finally.
 */
package com.telsanex.markets

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.telsanex.R
import com.telsanex.TestHost
import com.telsanex.ui.cryptoCurrency.CryptoCurrencyListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CryptoCurrencyListActivityTest {

    private fun firstRow(type: String): Pair<String, List<String>> {
        val intent = Intent(RuntimeEnvironment.getApplication(), CryptoCurrencyListActivity::class.java)
            .putExtra("type", type)
        val activity = Robolectric.buildActivity(CryptoCurrencyListActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // The first wait is for data in the adapter; the second is for rows laid out, since before
        // layout there is no holder for position 0.
        TestHost.waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        TestHost.waitUntil { list.childCount > 0 }
        val title = activity.findViewById<TextView>(R.id.text_title).text.toString()
        // The row's texts come in view order, which the list assertions depend on.
        return title to TestHost.texts(list.findViewHolderForAdapterPosition(0)!!.itemView)
    }

    /** "crypto" lists coins with price and change; any other type lists currency rates in rupees. */
    @Test
    fun cryptoAndCurrencyLists() {
        val server = TestHost.startServer()
        try {
            val (cryptoTitle, coin) = firstRow("crypto")
            assertEquals("Crypto Currency", cryptoTitle)
            // A crypto row holds name, symbol, price and change, in that order.
            assertEquals(listOf("Bitcoin", "BTC", "$5612345.50", "1.80"), coin)

            val (currencyTitle, usd) = firstRow("currency")
            assertEquals("Currency", currencyTitle)
            // A currency row reads as one unit of the currency against its rupee (₹) value; the
            // first text keeps two spaces before the equals sign.
            assertEquals(listOf("USD 1.00  = ", "\u20B9 83.12"), usd)
        } finally {
            server.stop()
        }
    }
}
