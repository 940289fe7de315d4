/*
 * Returns "$" for USD in any letter case, and "₹" for every other code, including empty.
 */
package app.viewer

import android.text.TextUtils

object CurrencyFormat {
    fun currencySymbol(currency: String): String {
        var symbol = "₹"
        if (!TextUtils.isEmpty(currency) && currency.equals("USD", ignoreCase = true)) {
            symbol = "$"
        }
        return symbol
    }
}
