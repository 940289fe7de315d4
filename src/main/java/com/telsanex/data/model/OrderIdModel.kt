/*
 * Gson-mapped reply carrying an order id together with a success flag and message.
 */
package com.telsanex.data.model

import com.google.gson.annotations.SerializedName

data class OrderIdModel(
    @SerializedName("msg")
    val msg: String,
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("success")
    val success: Boolean,
)
