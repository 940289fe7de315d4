/*
 * Gson maps a JSON order response onto these immutable values: the order id, its status and its
 * list of links.
 */
package com.telsanex.data.model

import com.google.gson.annotations.SerializedName

data class PayPalOrderId(
    @SerializedName("id")
    val id:String,
    @SerializedName("links")
    val links: List<Link>,
    @SerializedName("status")
    val status: String,

    ) {
    /**
     * Each link pairs a URL with its HTTP method and rel name.
     */
    data class Link(
        @SerializedName("href")
        val href: String,
        @SerializedName("method")
        val method: String,
        @SerializedName("rel")
        val rel: String
    )
}
