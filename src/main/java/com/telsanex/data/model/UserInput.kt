/*
 * Holds a user's profile, company details, order id, location and optional picked image Uri in one
 * immutable value.
 */
package com.telsanex.data.model

import android.net.Uri

/**
 * Only userId, name, email, countryId (nullable) and currentLocation lack defaults; orderId
 * defaults to "0".
 */
data class UserInput(
    val userId: String,
    val name: String,
    val email: String,
    val phone: String = "",
    val address: String = "",
    val photoUrl: String = "",
    val countryId: Int?,
    val state: String = "",
    val city: String = "",
    val age: String? = "",
    val zipCode: String? = "",
    val companyName: String = "",
    val companyGST: String = "",
    val companyEmailId: String = "",
    val companyPhone: String = "",
    val companyAddress: String = "",
    val orderId: String = "0",
    val currentLocation: String,
    val selectedImageUri: Uri? = null
)
