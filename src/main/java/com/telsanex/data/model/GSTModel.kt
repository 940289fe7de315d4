/*
 * Holds a Gson-parsed price breakdown: base price, headings, per-tax lines and total amount, all
 * as strings.
 */
package com.telsanex.data.model

import com.google.gson.annotations.SerializedName

data class GSTModel(
    @SerializedName("basePrice") val basePrice: String,
    @SerializedName("mainHeading") val mainHeading: String,
    @SerializedName("subHeading") val subHeading: String,
    @SerializedName("tax") val tax: List<Tax>,
    @SerializedName("total_amount") val totalAmount: String
) {
    /**
     * One tax line, with its title and value both kept as unparsed strings.
     */
    data class Tax(
        @SerializedName("title") val title: String,
        @SerializedName("value") val value: String
    )
}
