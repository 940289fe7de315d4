/*
 * Gson fills this value from a token JSON response, mapping snake_case keys such as access_token
 * and expires_in onto camelCase properties.
 */
package com.telsanex.data.model

import com.google.gson.annotations.SerializedName

data class PayPalToken(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("app_id")
    val appId: String,
    @SerializedName("expires_in")
    val expiresIn: Int,
    @SerializedName("nonce")
    val nonce: String,
    @SerializedName("scope")
    val scope: String,
    @SerializedName("token_type")
    val tokenType: String
)
