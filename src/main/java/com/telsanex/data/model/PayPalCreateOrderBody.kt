/*
 * Gson request body sending the plan amount as a string with its currency type, the internal order
 * and user ids, and an OrgID with a fixed default.
 */
package com.telsanex.data.model

import com.google.gson.annotations.SerializedName

data class PayPalCreateOrderBody(
    @SerializedName("token")
    val token: String,
    @SerializedName("planAmount")
    val planAmount: String,
    @SerializedName("currencyType")
    val currencyType: String,
    @SerializedName("internalOrderID")
    val internalOrderID: String,
    @SerializedName("userID")
    val userID: String,
    @SerializedName("OrgID")
    val orgId: String = "3",
)
