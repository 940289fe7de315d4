/*
 * Gson maps one photo album entry onto this value: its headlines, category, author, dates,
 * thumbnails and gallery images. It also serves as TopStoriesViewModel cell data.
 */
package com.telsanex.data.model

import com.google.gson.annotations.SerializedName
import com.telsanex.ui.home.TopStoriesViewModel

/**
 * portraitThumbImage is the only property declared nullable.
 */
data class PhotosListResp(
    @SerializedName("eng_headline")
    val engHeadline: String,
    @SerializedName("ContentCategory")
    val contentCategory: String,
    @SerializedName("album_id")
    val albumId: String,
    @SerializedName("authorname")
    val authorName: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("gallery_images")
    val galleryImages: List<GalleryImage>,
    @SerializedName("link")
    val link: String,
    @SerializedName("pubDate")
    val pubDate: String,
    @SerializedName("thumbimage")
    val thumbImage: String,
    @SerializedName("portrait_thumbimage")
    val portraitThumbImage: String?,
    @SerializedName("title")
    val title: String,
    @SerializedName("updatedDate")
    val updatedDate: String
): TopStoriesViewModel.CellData {
    /**
     * One image in the album, keyed by capitalised JSON names; GalleryId is read as an integer.
     */
    data class GalleryImage(
        @SerializedName("GalleryDesc")
        val galleryDesc: String,
        @SerializedName("GalleryFileName")
        val galleryFileName: String,
        @SerializedName("GalleryId")
        val galleryId: Int,
        @SerializedName("GalleryTitle")
        val galleryTitle: String
    )

    /**
     * The album id is what this entry exposes as its cell content.
     */
    override fun content(): String {
       return albumId
    }
}
