/*
 * Runs one subscription checkout, either through a card gateway page loaded in a WebView or
 * through the PayPal native checkout SDK, picked by the payment mode in the launching intent. On
 * the WebView path, a key fetched by the view model encrypts the amount and currency, the result
 * is posted as a form, and the HTML of the gateway's response page is handed to a JavaScript
 * bridge that classifies it. On the PayPal path, a token, then an order id, then the SDK checkout
 * follow each other through callbacks, and each ending SDK callback triggers a capture call. Both
 * paths end in handleResponse, which fills the status panel and sets transactionSuccess, the flag
 * that decides what the proceed button and back press do.
 */
package com.telsanex.ui.payment

import com.telsanex.base.BaseActivityX
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.activity.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.paypal.android.corepayments.CoreConfig
import com.paypal.android.corepayments.Environment
import com.paypal.android.corepayments.PayPalSDKError
import com.paypal.android.paypalnativepayments.PayPalNativeCheckoutClient
import com.paypal.android.paypalnativepayments.PayPalNativeCheckoutListener
import com.paypal.android.paypalnativepayments.PayPalNativeCheckoutRequest
import com.paypal.android.paypalnativepayments.PayPalNativeCheckoutResult
import com.telsanex.ApiState
import com.telsanex.PkApp
import com.telsanex.R
import com.telsanex.base.getParcelExtra
import com.telsanex.base.getSerialExtra
import com.telsanex.base.showSnackBar
import com.telsanex.data.model.PayPalCaptureOrderBody
import com.telsanex.data.model.PayPalCreateOrderBody
import com.telsanex.data.model.PayPalOrderId
import com.telsanex.data.model.PayPalToken
import com.telsanex.data.model.PremiumPlanModel
import com.telsanex.databinding.ActivityPaymentBinding
import com.telsanex.ui.home.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

@AndroidEntryPoint(BaseActivityX::class)
class PaymentActivity :
    Hilt_PaymentActivity<ActivityPaymentBinding>(R.layout.activity_payment) {
    private val viewModel: PaymentViewModel by viewModels()

    /**
     * Set to true only in the SUCCESS branch of handleResponse and never reset; while false, the
     * proceed button just closes this screen and back asks for confirmation.
     */
    private var transactionSuccess = false
    /**
     * Intent extras are read lazily on first access, which happens in initComponents; each is null
     * when the caller left it out.
     */
    private val internalOrderId by lazy {
        intent.getStringExtra("orderId")
    }
    private val finalPrice by lazy {
        intent.getStringExtra("finalPrice")
    }
    private val paymentMode by lazy {
        intent.getSerialExtra("paymentMode", PaymentMode::class.java)
    }
    private val plan by lazy {
        intent.getParcelExtra("plan", PremiumPlanModel.Plan::class.java)
    }

    override fun initComponents(savedInstanceState: Bundle?) {
        // Both the order id and the plan are required; without either, the screen closes before
        // any observer is attached or checkout begins.
        if (internalOrderId == null || plan == null) {
            finish()
            return
        }

        viewModel.loggedInUser.observe(this@PaymentActivity) {

        }
        // Error shows a snackbar whose action closes the screen; Loading toggles the shared
        // progress bar also used by the WebView client.
        viewModel.apiState.observe(this@PaymentActivity) {
            when (it) {
                is ApiState.Error -> binding.root.showSnackBar(it.errorString) {
                    finish()
                }

                is ApiState.Loading -> showProgress(it.start)
            }
        }
        // After success, MainActivity is started and finishAffinity clears the rest of this task,
        // so back cannot lead into the payment flow again.
        binding.buttonProceed.setOnClickListener {
            if (transactionSuccess) {
                startActivity(
                    Intent(this@PaymentActivity, MainActivity::class.java)
                )
                finishAffinity()
            } else finishAfterTransition()
        }
        // Any mode other than CC_AVENUE, including a null one when the extra is missing, goes to
        // PayPal.
        if (paymentMode == PaymentMode.CC_AVENUE)
            startCCAvenueCheckout()
        else startPayPalCheckout()

        // This callback is always enabled, so it consumes every back press; once
        // transactionSuccess is true, back does nothing here.
        onBackPressedDispatcher.addCallback(this@PaymentActivity) {
            if (!transactionSuccess) openConfirmationDialog()
        }
    }

    private fun openConfirmationDialog() {
        MaterialAlertDialogBuilder(
            this@PaymentActivity,
            R.style.MaterialAlertTheme
        ).setTitle("Are you sure want to cancel your transaction?")
            .setPositiveButton("Yes") { _, _ ->
                finishAfterTransition()
            }.setNegativeButton("No") { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    /**
     * The WebView client and bridge are set up right after the key request is issued; the form is
     * posted only from inside the key callback, via prepareUrl.
     */
    private fun startCCAvenueCheckout() {
        viewModel.fetchRSAKey(
            this@PaymentActivity.internalOrderId!!, plan!!.planDuration, plan!!.id
        ) { rsa_key ->
            val dataParams = StringBuilder()
            // The plain text is "amount=<price>&currency=<CODE>", for example
            // "amount=499.00&currency=INR" after the currency is uppercased.
            dataParams.append("amount=")
                .append(finalPrice)
                .append("&currency=")
                .append(plan!!.currencyType.uppercase())
            prepareUrl(encrypt(dataParams.toString(), rsa_key))
        }
        // JavaScript must be enabled for the injected javascript: URL to run and reach the bridge
        // registered under the name HTMLOUT.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.addJavascriptInterface(MyJavaScriptInterface(), "HTMLOUT")

        binding.webView.webViewClient = object : WebViewClient() {
            // Every finished page hides the progress bar; only the response-handler page turns it
            // back on while the bridge reads its HTML.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                showProgress(false)
                if (url?.contains(RESP_HANDLER) == true) {
                    showProgress(true)
                    // Hand the response page's HTML to the JavaScript interface
                    view?.loadUrl("javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');")
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Show loader on url load
                showProgress(true)
            }
        }
    }

    /**
     * Three steps run in sequence: token, then order id, then SDK checkout, each started only from
     * the previous step's callback.
     */
    private fun startPayPalCheckout() {
        viewModel.fetchPayPalToken { payPalToken ->
            fetchPayPalOrderId(payPalToken)
        }
    }

    private fun fetchPayPalOrderId(payPalToken: PayPalToken) {
        // A signed-in user id is needed for the order body; without one the screen finishes, and
        // finish() returns Unit, so the return type still fits.
        val loggedInUser = PkApp.USER?.id?.toString() ?: return finish()
        if (finalPrice != null && internalOrderId != null && plan != null)
            viewModel.fetchPayPalOrderId(
                PayPalCreateOrderBody(
                    payPalToken.accessToken,
                    finalPrice!!,
                    plan!!.currencyType,
                    internalOrderId!!,
                    loggedInUser
                )
            ) { orderDetails ->
                createPayPalObjects(payPalToken, orderDetails)
            } else finish()
    }

    private fun createPayPalObjects(payPalToken: PayPalToken, payPalOrder: PayPalOrderId) {
        // The client is built from the fetched access token and targets the live PayPal
        // environment.
        val coreConfig = CoreConfig(payPalToken.accessToken, environment = Environment.LIVE)
        val checkoutClient = PayPalNativeCheckoutClient(
            application,
            coreConfig,
            returnUrl = "com.example.whitelabel.epaper://paypalpay"
        )
        // One capture body is built up front and shared by all three ending callbacks below.
        val capturePaymentBody = PayPalCaptureOrderBody(
            payPalToken.accessToken,
            internalOrderId!!,
            PkApp.USER!!.id.toString(),
            payPalOrder.id,
            "US"
        )
        // Each ending callback issues the same capture request; the result shown depends on which
        // callback fired, not on what the capture returns.
        checkoutClient.listener = object : PayPalNativeCheckoutListener {
            override fun onPayPalCheckoutCanceled() {
                viewModel.capturePayPalPayment(capturePaymentBody) {
                    handleResponse(PaymentResponse.ABORT)
                }
            }

            override fun onPayPalCheckoutFailure(error: PayPalSDKError) {
                viewModel.capturePayPalPayment(capturePaymentBody) {
                    handleResponse(PaymentResponse.FAIL)
                }
            }

            override fun onPayPalCheckoutStart() {

            }

            override fun onPayPalCheckoutSuccess(result: PayPalNativeCheckoutResult) {
                viewModel.capturePayPalPayment(capturePaymentBody) {
                    handleResponse(PaymentResponse.SUCCESS)
                }
            }

        }
        // The checkout uses the order id returned by the server in fetchPayPalOrderId.
        val request = PayPalNativeCheckoutRequest(
            orderId = payPalOrder.id
        )
        checkoutClient.startCheckout(request)
    }

    private fun showProgress(show: Boolean) {
        binding.layoutProgress.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }


    inner class MyJavaScriptInterface {
        @JavascriptInterface
        fun processHTML(html: String) {
            // Checks are case-sensitive substring searches and the first match wins, so a page
            // containing both "Fail" and "Success" counts as FAIL.
            val response = when {
                html.contains("Fail") -> PaymentResponse.FAIL
                html.contains("Abort") -> PaymentResponse.ABORT
                html.contains("Success") -> PaymentResponse.SUCCESS
                else -> PaymentResponse.UNKNOWN
            }
            runOnUiThread { handleResponse(response) }
        }
    }

    /**
     * Called on the main thread from both payment paths; it hides the progress bar, asks the view
     * model to refresh the user profile, then reveals the status group.
     */
    fun handleResponse(paymentResponse: PaymentResponse) {
        showProgress(false)
        viewModel.refreshCurrentUserProfile()
        binding.groupStatus.visibility = View.VISIBLE
        when (paymentResponse) {
            PaymentResponse.SUCCESS -> {
                binding.textStatus.text = getString(R.string.transaction_successful)
                // The second placeholder is price plus currency, for example "499.00 INR"; with no
                // plan the currency part is empty.
                binding.textDetail.text = getString(
                    R.string.your_subscription_has_been_confirmed,
                    internalOrderId.toString(),
                    "${finalPrice} ${plan?.currencyType?.uppercase() ?: ""}"
                )
                binding.buttonProceed.text = getString(R.string.go_to_home)
                // Rotation is reset because the other branches rotate the same image by 45
                // degrees.
                binding.imageStatus.rotation = 0F
                binding.imageStatus.setImageResource(
                    R.drawable.round_check_circle_24
                )
                transactionSuccess = true
            }

            PaymentResponse.FAIL -> {
                binding.textStatus.text = getString(R.string.transaction_declined)
                binding.textDetail.text = getString(R.string.transaction_declined_message)
                // The add-circle icon turned 45 degrees is drawn as a cross, the same in all three
                // non-success branches.
                binding.imageStatus.rotation = 45F
                binding.imageStatus.setImageResource(
                    R.drawable.round_add_circle_24
                )
            }

            PaymentResponse.ABORT -> {
                binding.textStatus.text = getString(R.string.transaction_cancelled)
                binding.textDetail.text = getString(R.string.transaction_cancelled_message)
                binding.imageStatus.rotation = 45F
                binding.imageStatus.setImageResource(
                    R.drawable.round_add_circle_24
                )
            }

            else -> {
                binding.textStatus.text = getString(R.string.status_unknown)
                binding.textDetail.text = getString(R.string.transaction_unknown_message)
                binding.imageStatus.rotation = 45F
                binding.imageStatus.setImageResource(
                    R.drawable.round_add_circle_24
                )
            }
        }
    }

    private fun encrypt(paramsToBeEncrypted: String, key: String): String {
        // The key arrives as Base64 text of an X.509 encoded RSA public key; PKCS#1 v1.5 padding
        // limits the plain text to key size minus 11 bytes, for example 245 bytes with a 2048-bit
        // key.
        val bytePK = Base64.decode(key, Base64.DEFAULT)
        val keyFactory: KeyFactory = KeyFactory.getInstance("RSA")
        val keySpec: X509EncodedKeySpec = X509EncodedKeySpec(bytePK)
        val publicKey: PublicKey = keyFactory.generatePublic(keySpec)
        val cipher: Cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        val ciphertextBytes: ByteArray = cipher.doFinal(
            paramsToBeEncrypted.toByteArray(StandardCharsets.UTF_8)
        )
        // Base64.DEFAULT adds line breaks; prepareUrl percent-encodes them along with the other
        // characters.
        return Base64.encodeToString(ciphertextBytes, Base64.DEFAULT)
    }

    private fun prepareUrl(amountAndCurrencyEncrypted: String) {
        // The internal order id goes out both as order_id and as merchant_param4, and user id,
        // plan duration and plan id ride along as merchant params; a null user or plan turns into
        // the text "null" through toString. Redirect and cancel point to the same handler page
        // whose name onPageFinished looks for.
        val params = mapOf(
            ACCESS_CODE to "YOUR_CCAVENUE_ACCESS_CODE",
            MERCHANT_ID to "YOUR_CCAVENUE_MERCHANT_ID",
            ORDER_ID to this@PaymentActivity.internalOrderId!!,
            REDIRECT_URL to "https://epaper.publisher.example/$REDIRECT_CANCEL_SUFFIX",
            CANCEL_URL to "https://epaper.publisher.example/$REDIRECT_CANCEL_SUFFIX",
            ENC_VAL to amountAndCurrencyEncrypted,
            MERCHANT_PARAM1 to viewModel.loggedInUser.value?.id.toString(),
            MERCHANT_PARAM2 to plan?.planDuration.toString(),
            MERCHANT_PARAM3 to plan?.id.toString(),
            MERCHANT_PARAM4 to this@PaymentActivity.internalOrderId!!,
            TID to System.currentTimeMillis().toString()
        )
        // The body is form-encoded: values are URL-encoded, keys are plain constants, pairs are
        // joined with "&", and postUrl sends it as the POST body.
        val encodedData =
            params.entries.joinToString("&") { (key, value) ->
                "$key=${value.utf8()}"
            }
        // Post the encoded form to the payment gateway inside the WebView
        binding.webView.postUrl(TRANS_URL, encodedData.toByteArray())
    }

    /**
     * URLEncoder turns spaces into "+" and Base64's "+", "/" and "=" into %2B, %2F and %3D; if
     * encoding throws, the text is used unencoded.
     */
    private fun String.utf8(): String = try {
        URLEncoder.encode(this, "UTF-8")
    } catch (e: Exception) {
        this
    }

    /**
     * UNKNOWN covers response pages that contain none of the three keywords.
     */
    enum class PaymentResponse {
        SUCCESS, FAIL, ABORT, UNKNOWN
    }

    enum class PaymentMode {
        CC_AVENUE, PAYPAL
    }

    companion object {
        /**
         * Matched as a substring of every finished page URL and also part of the redirect path, so
         * the two must stay in step.
         */
        const val RESP_HANDLER = "ccavResponseHandlerMobile"
        const val TRANS_URL = "https://secure.ccavenue.com/transaction/initTrans"

        const val ACCESS_CODE = "access_code"
        const val MERCHANT_ID = "merchant_id"
        const val ORDER_ID = "order_id"
        const val REDIRECT_URL = "redirect_url"
        const val CANCEL_URL = "cancel_url"
        const val ENC_VAL = "enc_val"
        const val MERCHANT_PARAM1 = "merchant_param1"
        const val MERCHANT_PARAM2 = "merchant_param2"
        const val MERCHANT_PARAM3 = "merchant_param3"
        const val MERCHANT_PARAM4 = "merchant_param4"
        const val TID = "tid"

        const val AMOUNT = "amount"
        const val CURRENCY = "currency"
        const val REDIRECT_CANCEL_SUFFIX = "payment/$RESP_HANDLER.aspx"

    }
}
