/*
 * Holds one TV list entry parsed from JSON by Gson, whose SerializedName keys on the backing
 * fields map the server's snake_case names to these properties, and lets the entry travel between
 * Android components as a Parcelable. writeToParcel writes the 26 strings in constructor order and
 * then isLive as an int. Creator.createFromParcel reads them back in that same order and passes
 * them positionally to the constructor, so the two sequences must stay aligned. The companion
 * CREATOR field is where the Android framework finds the Creator when rebuilding instances.
 */
package com.telsanex.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Durations, view counts and dates are kept as strings exactly as received, so any numeric or date
 * parsing is up to callers. Being a data class, equality, hashCode and copy cover all 27
 * properties.
 */
data class TvListResp(

    @field:SerializedName("allow_ads")
    val allowAds: String,

    @field:SerializedName("approve")
    val approve: String,

    @field:SerializedName("channel_id")
    val channelId: String,

    @field:SerializedName("channel_name")
    val channelName: String,

    @field:SerializedName("channel_name_english")
    val channelNameEnglish: String,

    @field:SerializedName("city")
    val city: String,

    @field:SerializedName("crtd_date")
    val crtdDate: String,

    @field:SerializedName("duration_in_milliseconds")
    val durationInMilliseconds: String,

    @field:SerializedName("hlsurl")
    val hlsurl: String,

    @field:SerializedName("id")
    val id: String,

    @field:SerializedName("ismcurl")
    val ismcurl: String,

    @field:SerializedName("lst_mod_date")
    val lstModDate: String,

    @field:SerializedName("media_descrip")
    val mediaDescrip: String,

    @field:SerializedName("media_headline")
    val mediaHeadline: String,

    @field:SerializedName("media_id")
    val mediaId: String,

    @field:SerializedName("media_location")
    val mediaLocation: String,

    @field:SerializedName("media_url")
    val mediaUrl: String,

    @field:SerializedName("media_views")
    val mediaViews: String,

    @field:SerializedName("meta_description")
    val metaDescription: String,

    @field:SerializedName("meta_keyword")
    val metaKeyword: String,

    @field:SerializedName("mp4url")
    val mp4url: String,

    @field:SerializedName("s3_file_url")
    val s3FileUrl: String,

    @field:SerializedName("shareurl")
    val shareUrl: String,

    @field:SerializedName("state")
    val state: String,

    @field:SerializedName("thumbnail_url")
    val thumbnailUrl: String,

    @field:SerializedName("url_headline")
    val urlHeadline: String,

    @field:SerializedName("isLive")
    val isLive: Boolean
) : Parcelable {

    // A Parcel stores values without names, so this order is the format. A new field needs a write
    // here and a read in createFromParcel at the same position, or every later value shifts into
    // the wrong property.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(allowAds)
        parcel.writeString(approve)
        parcel.writeString(channelId)
        parcel.writeString(channelName)
        parcel.writeString(channelNameEnglish)
        parcel.writeString(city)
        parcel.writeString(crtdDate)
        parcel.writeString(durationInMilliseconds)
        parcel.writeString(hlsurl)
        parcel.writeString(id)
        parcel.writeString(ismcurl)
        parcel.writeString(lstModDate)
        parcel.writeString(mediaDescrip)
        parcel.writeString(mediaHeadline)
        parcel.writeString(mediaId)
        parcel.writeString(mediaLocation)
        parcel.writeString(mediaUrl)
        parcel.writeString(mediaViews)
        parcel.writeString(metaDescription)
        parcel.writeString(metaKeyword)
        parcel.writeString(mp4url)
        parcel.writeString(s3FileUrl)
        parcel.writeString(shareUrl)
        parcel.writeString(state)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(urlHeadline)
        // The Boolean goes out as 1 or 0. The reader treats any nonzero int as true.
        parcel.writeInt(if (isLive) 1 else 0)
    }

    // 0 means the flattened contents carry no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TvListResp> {
        /**
         * Each readString() result goes through !!, so a string field written as null makes this
         * throw NullPointerException instead of building a partial object.
         */
        override fun createFromParcel(parcel: Parcel): TvListResp {
            return TvListResp(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, which the caller fills. A size
         * of 0 gives an empty array.
         */
        override fun newArray(size: Int): Array<TvListResp?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TvListResp> = Creator()
    }
}
