/*
 * Represents one news item as a Room entity keyed by newsId that can also be passed between
 * Android components as a Parcelable and shown as a top-stories cell. writeToParcel writes the
 * constructor fields in declaration order, and CREATOR.createFromParcel reads them back in that
 * same order. A field that is added, removed or reordered must be changed in both places at once.
 * showTimeAndDot is the only state kept outside both storage and parcelling.
 */
package com.telsanex.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.telsanex.ui.home.TopStoriesViewModel

@Entity
data class NewsList(
    val categoryId: Int,
    var categoryName: String,
    var categoryEngName: String,
    val authHeading: String,
    val authImg: String,
    val authName: String,
    val authRole: String,
    val authorHtml: String,
    val authorId: Int,
    val catColor: List<String>,
    val categories: List<String>,
    val createdDate: String,
    val details: String,
    val engHeadline: String,
    val estimatedReadingTime: String,
    val galleryImages: List<String>,
    val optimizedGalleryImages: List<String>,
    val headLine: String,
    val imgName: String,
    val isLive: Int,
    val longHeadline: String,
    @PrimaryKey
    val newsId: String,
    val newsPriority: Int,
    val newsUrl: String,
    val optimizeThumbnail: String?,
    val publishOn: String,
    val rowNumber: Int,
    val tagsKeys: String,
    val type: Int,
    val videoObj: String,
    val videoUrl: String,
    val videoId: String,
    var showBigImage : Boolean = false,
    var isDownloaded: Boolean = false,
    var isViewed: Boolean = false
) : Parcelable, TopStoriesViewModel.CellData {
    /**
     * Room skips this field and writeToParcel does not write it, so a copy loaded from the
     * database or rebuilt from a parcel always starts with true.
     */
    @Ignore
    var showTimeAndDot: Boolean = true

    /**
     * Joins the id and the current category name with '#', so id "123" under category "Sports"
     * gives "123#Sports". The same id with a different categoryName gives a different string.
     */
    override fun content(): String {
        return "$newsId#$categoryName"
    }

    /**
     * A Parcel stores no field names, only values by position, so each write here must line up
     * exactly with the matching read in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categoryId)
        parcel.writeString(categoryName)
        parcel.writeString(categoryEngName)
        parcel.writeString(authHeading)
        parcel.writeString(authImg)
        parcel.writeString(authName)
        parcel.writeString(authRole)
        parcel.writeString(authorHtml)
        parcel.writeInt(authorId)
        parcel.writeStringList(catColor)
        parcel.writeStringList(categories)
        parcel.writeString(createdDate)
        parcel.writeString(details)
        parcel.writeString(engHeadline)
        parcel.writeString(estimatedReadingTime)
        parcel.writeStringList(galleryImages)
        parcel.writeStringList(optimizedGalleryImages)
        parcel.writeString(headLine)
        parcel.writeString(imgName)
        parcel.writeInt(isLive)
        parcel.writeString(longHeadline)
        parcel.writeString(newsId)
        parcel.writeInt(newsPriority)
        parcel.writeString(newsUrl)
        // This is the only nullable value. writeString accepts null, and the reader takes it back
        // without the non-null assertion.
        parcel.writeString(optimizeThumbnail)
        parcel.writeString(publishOn)
        parcel.writeInt(rowNumber)
        parcel.writeString(tagsKeys)
        parcel.writeInt(type)
        parcel.writeString(videoObj)
        parcel.writeString(videoUrl)
        parcel.writeString(videoId)
        // The three flags are written as 1 or 0 and restored by comparing the read int with 0.
        parcel.writeInt(if (showBigImage) 1 else 0)
        parcel.writeInt(if (isDownloaded) 1 else 0)
        parcel.writeInt(if (isViewed) 1 else 0)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
     * framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<NewsList> {
        override fun createFromParcel(parcel: Parcel): NewsList {
            // Arguments are read in positional constructor order. Every string or list read except
            // optimizeThumbnail uses !!, so a null in any of those slots throws
            // NullPointerException here.
            return NewsList(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of nulls that the caller fills in later.
         */
        override fun newArray(size: Int): Array<NewsList?> {
            return arrayOfNulls(size)
        }
    }
}
