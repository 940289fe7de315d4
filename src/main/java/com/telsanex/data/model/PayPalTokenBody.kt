/*
 * Request body that Gson writes with accessKey and OrgID keys, both defaulted.
 */
package com.telsanex.data.model

import com.google.gson.annotations.SerializedName

data class PayPalTokenBody (
    @SerializedName("accessKey")
    val accessKey: String = "YOUR_ACCESS_KEY",
    @SerializedName("OrgID")
    val orgId: String = "3",
)
