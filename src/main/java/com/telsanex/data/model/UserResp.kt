/*
 * Gson maps a JSON reply's message, success flag and user object onto this value by the annotated
 * keys.
 */
package com.telsanex.data.model

import com.google.gson.annotations.SerializedName

data class UserResp(
    @SerializedName("message") val message: String,
    @SerializedName("success") val success: Boolean,
    @SerializedName("user") val user: User
)
