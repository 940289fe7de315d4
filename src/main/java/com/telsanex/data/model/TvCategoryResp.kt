/*
 * Describes the JSON shape of a TV category record for Gson, with one nested list of sub-channel
 * records. Gson fills each property from the key named in its SerializedName annotation, so the
 * Kotlin names can differ from the wire keys.
 */
package com.telsanex.data.model

import com.google.gson.annotations.SerializedName

/**
 * The key "subchannelid" holds the list of sub-channels here, while inside SubChannelId the same
 * key is a single Int. If a key is absent from the JSON, Gson leaves that property null despite
 * its non-null Kotlin type.
 */
data class TvCategoryResp(
    @SerializedName("app_pri")
    val appPri: String,
    @SerializedName("channelId")
    val channelId: String,
    @SerializedName("channel_name")
    val channelName: String,
    @SerializedName("englishName")
    val englishName: String,
    @SerializedName("jsonfeed_url")
    val jsonfeedUrl: String,
    @SerializedName("meta_description")
    val metaDescription: String,
    @SerializedName("meta_keyword")
    val metaKeyword: String,
    @SerializedName("meta_tag")
    val metaTag: String,
    @SerializedName("subchannelid")
    val subChannelId: List<SubChannelId>
) {
    /**
     * The keys must match the JSON exactly, including the capital U in "subjsonfeed_Url". Here
     * appPri is an Int, while the outer record types it as a String.
     */
    data class SubChannelId(
        @SerializedName("app_pri")
        val appPri: Int,
        @SerializedName("meta_description")
        val metaDescription: String,
        @SerializedName("meta_keyword")
        val metaKeyword: String,
        @SerializedName("meta_tag")
        val metaTag: String,
        @SerializedName("subchannel_name")
        val subchannelName: String,
        @SerializedName("subchannelid")
        val subchannelid: Int,
        @SerializedName("subenglishname")
        val subEnglishName: String,
        @SerializedName("subjsonfeed_Url")
        val subjsonfeedUrl: String,
        @SerializedName("video_type")
        val videoType: String,
        @SerializedName("youtube_channelid")
        val youtubeChannelid: String,
        @SerializedName("youtube_playlist")
        val youtubePlaylist: String
    )
}
