/*
 * Holds the Gson-parsed list of crypto rates and offers it to the top-stories list as one cell.
 */
package com.telsanex.data.model

import com.google.gson.annotations.SerializedName
import com.telsanex.ui.home.TopStoriesViewModel

/**
 * One page of crypto rates; prices are in US dollars.
 */
data class CryptoModel(
    @SerializedName("rates")
    val rates: List<Rate>
) : TopStoriesViewModel.CellData {
    /**
     * Returns the data-class toString, which includes every rate, so two pages with equal rates
     * give equal content.
     */
    override fun content(): String {
        return this.toString()
    }

    data class Rate(
        @SerializedName("icon")
        val icon: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("symbol")
        val symbol: String,
        @SerializedName("price")
        val price: Double,
        @SerializedName("percent_change_24h")
        val percentChange24h: Double
    )
}
