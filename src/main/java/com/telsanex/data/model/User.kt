/*
 * Holds a user record that Gson fills from the JSON keys named in @SerializedName and Room stores
 * as a table keyed by id. Extension functions then sort the user's plan into a tier by the
 * planType text, and they accept a null user.
 */
package com.telsanex.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
data class User (
    @SerializedName("address")
    val address: String?,

    @SerializedName("age")
    val age: Int,

    @SerializedName("city")
    val city: String,

    @SerializedName("comp_address")
    val compAddress: String?,

    @SerializedName("comp_contactno")
    val compContactNo: String?,

    @SerializedName("comp_emailid")
    val compEmailid: String?,

    @SerializedName("comp_GSTnum")
    val compGSTNo: String?,

    @SerializedName("comp_name")
    val compName: String?,

    @SerializedName("country_id")
    val countryId: Int?,

    @SerializedName("email")
    val email: String,

    @SerializedName("end_date")
    val endDate: String?,

    @SerializedName("full_name")
    val fullName: String?,

    @SerializedName("gmailid")
    val gmailId: String?,

    @PrimaryKey
    @SerializedName("id")
    val id: Int,

    @SerializedName("phone_number")
    val phoneNumber: String?,

    @SerializedName("plan_cost")
    val planCost: Int?,

    @SerializedName("plan_discount")
    val planDiscount: Int?,

    @SerializedName("plan_duration")
    val planDuration: Int?,

    @SerializedName("plan_id")
    val planId: Int?,

    @SerializedName("plan_name")
    val planName: String?,

    @SerializedName("profile_picture")
    val profilePicture: String,

    @SerializedName("start_date")
    val startDate: String?,

    @SerializedName("state")
    val state: String,

    @SerializedName("todaydate")
    val todayDate: String?,

    @SerializedName("zipcode")
    val zipcode: String?,

    @SerializedName("plan_type")
    val planType: String?,

    @SerializedName("planInvoiceLink")
    val planInvoiceLink: String?
)

/**
 * The match ignores case, so "GOLD" or "gold" gives true, while a null user or a null planType
 * gives false.
 */
fun User?.isGold(): Boolean {
    return this?.planType.equals("Gold", true)
}
/**
 * Uses the same case-insensitive check as isGold, so "silver" gives true.
 */
fun User?.isSilver(): Boolean {
    return this?.planType.equals("Silver", true)
}
/**
 * Any other planType, such as "Platinum", gives true, and so do a null user and a null planType.
 */
fun User?.isNormal(): Boolean {
    return isGold().not() && isSilver().not()
}
