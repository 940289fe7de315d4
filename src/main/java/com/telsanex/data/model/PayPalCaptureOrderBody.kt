/*
 * Gson request body keyed by token, internal order id and user id; orderID and location may be
 * null, while deviceType and OrgID fall back to fixed defaults unless passed.
 */
package com.telsanex.data.model

import com.google.gson.annotations.SerializedName

data class PayPalCaptureOrderBody(
    @SerializedName("token")
    val token: String,
    @SerializedName("internalOrderID")
    val internalOrderID: String,
    @SerializedName("userID")
    val userID: String,
    @SerializedName("orderID")
    val orderID: String? = null,
    @SerializedName("location")
    val location: String? = null,
    @SerializedName("deviceType")
    val deviceType: String = "Android",
    @SerializedName("OrgID")
    val orgId: String = "3",
)
