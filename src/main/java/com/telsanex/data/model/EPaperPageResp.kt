/*
 * Describes one e-paper page parsed by Gson, with its page number, full page image URL, a share
 * URL and three thumbnail variants under separate keys.
 */
package com.telsanex.data.model

import com.google.gson.annotations.SerializedName

data class EPaperPageResp(
    @SerializedName("id")
    val id: Int,

    @SerializedName("large_thumbnail")
    val largeThumbnail: String,

    @SerializedName("page_img_url")
    val pageImgUrl: String,

    @SerializedName("page_number")
    val pageNumber: Int,

    @SerializedName("share_url")
    val shareUrl: String,

    @SerializedName("small_thumbnail")
    val smallThumbnail: String,

    @SerializedName("thumbnail")
    val thumbnail: String
)
