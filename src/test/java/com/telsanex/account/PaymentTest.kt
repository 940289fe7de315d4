/*
 * Tests the payment screen. The checkout helper walks the real flow from the plans screen through
 * the billing form to the bill dialog. It returns the intent that would open PaymentActivity, and
 * each test then builds that screen from the intent. The PayPal tests use the US country code and
 * the CC Avenue test uses IN. The country is set on a static of PkApp, so stop clears it along
 * with stopping the server.
 */
package com.telsanex.account

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import com.paypal.android.paypalnativepayments.PayPalNativeCheckoutClient
import com.telsanex.PkApp
import com.telsanex.R
import com.telsanex.TestHost
import com.telsanex.TestHost.texts
import com.telsanex.account.Account.click
import com.telsanex.account.Account.root
import com.telsanex.account.Account.type
import com.telsanex.ui.payment.PaymentActivity
import com.telsanex.ui.premium.PremiumActivity
import com.telsanex.ui.premium.ProfileFormActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class PaymentTest {
    private lateinit var server: StubServer

    @Before fun start() { server = Account.start(); Account.signIn() }
    /**
     * PkApp.currentCountryCode lives for the whole process, so it is cleared here or the next test
     * would start with this test's country.
     */
    @After fun stop() { server.stop(); PkApp.currentCountryCode = null }

    /** Plans -> Proceed -> billing form -> the bill's pay [button]: the intent that opens the payment screen. */
    private fun checkout(country: String, button: Int): Intent {
        PkApp.currentCountryCode = country
        val premium = Account.launch(PremiumActivity::class.java)
        // Waits for the plans to load before tapping Proceed, so there is a plan to order.
        TestHost.waitUntil { "Silver Yearly" in texts(premium.root()) }
        premium.root().click(R.id.button_proceed)
        TestHost.waitUntil { shadowOf(premium).peekNextStartedActivity() != null }
        // Robolectric only records a started intent, so each following screen is built by hand
        // from it; open does the same for the payment screen.
        val form = Robolectric.buildActivity(ProfileFormActivity::class.java, shadowOf(premium).nextStartedActivity).setup().get()
        // The form fills the name by itself; the test waits for that and then types only the
        // address, city and zip.
        TestHost.waitUntil { form.findViewById<TextView>(R.id.edit_name).text.isNotEmpty() }
        form.root().type(R.id.edit_address, "12 Park Street")
        form.root().type(R.id.edit_city, "New Delhi")
        form.root().type(R.id.edit_zip, "110001")
        form.root().click(R.id.button_proceed)
        // The bill counts as ready once its final-total view carries a tag, and this step waits up
        // to 30000 ms for that.
        TestHost.waitUntil(30000) { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.text_final)?.tag != null }
        // button selects the gateway; the tests below pass R.id.button_paypal or
        // R.id.button_cc_avenue.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(button).performClick()
        TestHost.waitUntil { shadowOf(form).peekNextStartedActivity() != null }
        return shadowOf(form).nextStartedActivity
    }

    private fun open(intent: Intent): PaymentActivity =
        Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().get()

    @Test fun payPalCheckoutEndsUnpaidAndThePlanStays() {
        // No approval is queued for the PayPal client, so the checkout ends cancelled and planType
        // stays null or empty.
        val pay = open(checkout("US", R.id.button_paypal))
        // The stand-in checkout is not approved: the screen tells of the cancelled payment, no plan is given.
        Account.waitForText(pay.root(), pay.getString(R.string.transaction_cancelled))
        assertTrue(Account.stored("planType").isNullOrEmpty())
    }

    @Test fun payPalCheckoutApprovedByTheTestRefreshesThePlanFromTheServer() {
        val intent = checkout("US", R.id.button_paypal)
        // The approval is queued before the screen opens so the checkout finds it. The order is
        // also marked paid on the server, because the plan is read back from there.
        PayPalNativeCheckoutClient.approveNextCheckout("PAYER-1")
        server.markPaid(intent.getStringExtra("orderId")!!)
        val pay = open(intent)
        Account.waitForText(pay.root(), pay.getString(R.string.transaction_successful))
        // "silver" matches the Silver Yearly plan that checkout waited for and ordered.
        TestHost.waitUntil { Account.stored("planType") == "silver" }
    }

    @Test fun ccAvenueAbortedPageLeavesTheOrderUnpaid() {
        val pay = open(checkout("IN", R.id.button_cc_avenue))
        val web = pay.findViewById<WebView>(R.id.web_view)
        // The form is posted once the server's RSA key has sealed the amount; then the gateway answers.
        TestHost.waitUntil { !pay.findViewById<android.view.View>(R.id.progressBar).isShown }
        // The page-finished callback is called by hand with the gateway's response-handler URL.
        // The screen answers by loading JavaScript that passes the page's HTML to the HTMLOUT
        // interface.
        shadowOf(web).webViewClient.onPageFinished(web, "https://epaper.publisher.example/payment/ccavResponseHandlerMobile.aspx")
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("javascript:window.HTMLOUT.processHTML"))
        (shadowOf(web).getJavascriptInterface("HTMLOUT") as PaymentActivity.MyJavaScriptInterface)
            .processHTML("<head><body>Transaction Aborted</body></head>")
        // Passing HTML that reads "Transaction Aborted" to that interface gives the cancelled
        // message. The screen stays open and no planType is stored.
        Account.waitForText(pay.root(), pay.getString(R.string.transaction_cancelled))
        assertTrue(!pay.isFinishing)
        assertEquals(null, Account.stored("planType"))
    }
}
