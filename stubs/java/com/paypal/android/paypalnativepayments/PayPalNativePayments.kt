// Stand-in for PayPal's native-payments SDK (not served): no PayPal sheet here, so a checkout ends cancelled unless a
// test has approved the next one through PayPalNativeCheckoutClient.approveNextCheckout.
package com.paypal.android.paypalnativepayments

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.paypal.android.corepayments.CoreConfig
import com.paypal.android.corepayments.PayPalSDKError

class PayPalNativeCheckoutRequest(val orderId: String)

class PayPalNativeCheckoutResult(val orderId: String?, val payerId: String?)

interface PayPalNativeCheckoutListener {
    fun onPayPalCheckoutStart()
    fun onPayPalCheckoutSuccess(result: PayPalNativeCheckoutResult)
    fun onPayPalCheckoutFailure(error: PayPalSDKError)
    fun onPayPalCheckoutCanceled()
}

class PayPalNativeCheckoutClient(
    application: Application,
    coreConfig: CoreConfig,
    returnUrl: String
) {
    var listener: PayPalNativeCheckoutListener? = null

    /** Starts the checkout; its outcome arrives on the main thread. */
    fun startCheckout(request: PayPalNativeCheckoutRequest) {
        val payerId = approvedPayerId
        approvedPayerId = null
        Handler(Looper.getMainLooper()).post {
            val l = listener ?: return@post
            l.onPayPalCheckoutStart()
            if (payerId != null) l.onPayPalCheckoutSuccess(PayPalNativeCheckoutResult(request.orderId, payerId))
            else l.onPayPalCheckoutCanceled()
        }
    }

    companion object {
        private var approvedPayerId: String? = null

        /** Test hook: the next checkout is approved by this payer. Nothing in the app calls it. */
        @JvmStatic
        fun approveNextCheckout(payerId: String) {
            approvedPayerId = payerId
        }
    }
}
