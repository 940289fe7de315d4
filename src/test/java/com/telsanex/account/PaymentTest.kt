package com.telsanex.account

import org.robolectric.RobolectricTestRunner
import com.telsanex.PkApp
import com.telsanex.TestHost
import com.telsanex.account.Account.root
import com.telsanex.data.model.PremiumPlanModel
import com.telsanex.ui.payment.PaymentActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class PaymentTest {
    private lateinit var server: StubServer

    @Before fun start() { server = Account.start(); Account.signIn() }
    @After fun stop() { server.stop() }

    /** An order as PremiumFragment's Proceed creates it. */
    private fun order(planId: Int): String {
        val c = URL(server.url() + "/orders").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write("user_id=1&plan_id=$planId".toByteArray()) }
        return Regex("\"order_id\":\"(\\w+)\"").find(c.inputStream.reader().readText())!!.groupValues[1]
    }

    @Test fun payPalCheckoutEndsUnpaidAndThePlanStays() {
        val orderId = order(103)
        val plan = PremiumPlanModel.Plan(20, 18, 103, "Gold Yearly", "usd", "$", 365, 22)
        val pay = Account.launch(PaymentActivity::class.java) {
            putExtra("plan", plan)
            putExtra("paymentMode", PaymentActivity.PaymentMode.PAYPAL)
            putExtra("orderId", orderId)
            putExtra("finalPrice", "18")
        }
        // The stand-in checkout is not approved: the screen ends on the error, and no plan is given.
        Account.waitForText(pay.root(), "No Data")
        assertTrue(Account.stored("planType").isNullOrEmpty())
    }
}
