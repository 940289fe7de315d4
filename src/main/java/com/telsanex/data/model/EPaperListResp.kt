/*
 * Describes one e-paper edition as parsed by Gson; id is numeric while date stays an unparsed
 * string.
 */
package com.telsanex.data.model

import com.google.gson.annotations.SerializedName

data class EPaperListResp(

    @SerializedName("date")
    val date: String,

    @SerializedName("id")
    val id: Int,

    @SerializedName("share_url")
    val shareUrl: String,

    @SerializedName("thumbnail_url")
    val thumbnailUrl: String,

    @SerializedName("title")
    val title: String
)
