package com.telsanex.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One short video; the keys are those of the TV list items. It travels to ReelsItemFragment in a
 * Bundle, hence Parcelable.
 */
@Parcelize
data class ReelModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String,
    @SerializedName("hlsurl")
    val hlsUrl: String,
    @SerializedName("media_headline")
    val mediaHeadline: String,
    @SerializedName("url_headline")
    val urlHeadline: String,
    @SerializedName("media_url")
    val mediaUrl: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("channel_name")
    val channelName: String,
    @SerializedName("channel_name_english")
    val channelNameEnglish: String,
    @SerializedName("duration_in_milliseconds")
    val durationInMilliseconds: String
) : Parcelable
