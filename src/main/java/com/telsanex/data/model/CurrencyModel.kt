package com.telsanex.data.model

import com.google.gson.annotations.SerializedName
import com.telsanex.ui.home.TopStoriesViewModel

/**
 * One page of currency rates; rate is the value of one unit in rupees.
 */
data class CurrencyModel(
    @SerializedName("rates")
    val rates: List<Rate>
) : TopStoriesViewModel.CellData {
    override fun content(): String {
        return this.toString()
    }

    data class Rate(
        @SerializedName("flag")
        val flag: String,
        @SerializedName("currency_symbol")
        val currencySymbol: String,
        @SerializedName("rate")
        val rate: Double
    )
}
