// Stand-in for PayPal's core-payments SDK (not served): the configuration and error types the checkout uses.
package com.paypal.android.corepayments

enum class Environment { LIVE, SANDBOX }

class CoreConfig(val clientId: String, val environment: Environment = Environment.SANDBOX)

class PayPalSDKError(val code: Int, val errorDescription: String) : Exception(errorDescription)
