/*
 * Gson-mapped response that pairs a subscription's start and end dates with the list of its
 * orders; orderList is a mutable var, so callers can replace the list or edit it in place.
 */
package com.telsanex.data.model

import com.google.gson.annotations.SerializedName

data class OrderHistory(
    @SerializedName("order_list")
    var orderList: MutableList<Order>,
    @SerializedName("subscription_end_date")
    val subscriptionEndDate: String,
    @SerializedName("subscription_start_date")
    val subscriptionStartDate: String
) {
    /**
     * One entry of orderList; dates stay as raw JSON strings, planCost and planDuration are
     * integers, and transAmount is a Double paired with its currency type and symbol.
     */
    data class Order(
        @SerializedName("end_date")
        val endDate: String,
        @SerializedName("order_id")
        val orderId: String,
        @SerializedName("order_status")
        val orderStatus: String,
        @SerializedName("plan_cost")
        val planCost: Int,
        @SerializedName("plan_duration")
        val planDuration: Int,
        @SerializedName("plan_name")
        val planName: String,
        @SerializedName("plan_type")
        val planType: String,
        @SerializedName("start_date")
        val startDate: String,
        @SerializedName("trans_amount")
        val transAmount: Double,
        @SerializedName("currency_type")
        val currencyType: String,
        @SerializedName("currency_symbol")
        val currencySymbol: String
    )
}
