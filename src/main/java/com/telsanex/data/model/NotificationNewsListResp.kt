/*
 * Holds one news item from a notification list response and converts it into the NewsList model.
 * Gson fills the constructor properties from the JSON keys in the SerializedName annotations.
 * toNewsList then maps them across, supplying fixed defaults for NewsList fields this response
 * does not carry.
 */
package com.telsanex.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only optimizedGallImgs and tagsKeys are declared nullable, and toNewsList replaces either one
 * with an empty value when it is null.
 */
data class NotificationNewsListResp(

    @SerializedName("auth_heading") val authHeading: String,
    @SerializedName("auth_img") val authImg: String,
    @SerializedName("auth_name") val authName: String,
    @SerializedName("auth_role") val authRole: String,
    @SerializedName("author_id") val authorId: Int,
    @SerializedName("cat_id") val catId: String,
    @SerializedName("cat_name") val catName: String,
    @SerializedName("crtd_date") val crtdDate: String,
    @SerializedName("dtls") val dtls: String,
    @SerializedName("eng_headline") val engHeadline: String,
    @SerializedName("estimated_reading_time") val estimatedReadingTime: String,
    @SerializedName("gall_imgs") val gallImgs: List<String>,
    @SerializedName("optimized_gall_imgs") val optimizedGallImgs: List<String>?,
    @SerializedName("headline") val headLine: String,
    @SerializedName("id") val id: String,
    @SerializedName("img_name") val imgName: String,
    @SerializedName("imgPrefix") val imgPrefix: String,
    @SerializedName("news_id") val newsId: String,
    @SerializedName("OptimizeThumbnail") val optimizeThumbnail: String,
    @SerializedName("tags_keys") val tagsKeys: String?,
    @SerializedName("thumbnail") val thumbnail: String,
    @SerializedName("type") val type: Int,
    @SerializedName("url") val newsUrl: String,
    @SerializedName("video_obj") val videoObj: String,
    @SerializedName("videoUrl") val videoUrl: String,
    @SerializedName("videoid") val videoId: String
) {
    /**
     * Builds a NewsList directly from the fields, without any lookups. catId is parsed as an Int,
     * so "12" gives 12 and a non-numeric or empty value gives 0. catName fills both category name
     * fields, and crtdDate fills both createdDate and publishOn.
     */
    fun toNewsList(): NewsList {
        // imgName is placed after the multimedia base URL, so "a.jpg" becomes
        // ".../multimedia/a.jpg". Live status, priority, author HTML, long headline and the
        // category lists get constants, with rowNumber fixed at 1.
        return NewsList(
            categoryId = catId.toIntOrNull() ?: 0, // Convert String to Int
            categoryName = catName,
            categoryEngName = catName,
            authHeading = authHeading,
            authImg = authImg,
            authName = authName,
            authRole = authRole,
            authorHtml = "",
            authorId = authorId,
            catColor = emptyList(),
            categories = emptyList(),
            createdDate = crtdDate,
            details = dtls,
            engHeadline = engHeadline,
            estimatedReadingTime = estimatedReadingTime,
            galleryImages = gallImgs,
            optimizedGalleryImages = optimizedGallImgs ?: emptyList(),
            headLine = headLine,
            imgName = "https://static.newsportal.example/multimedia/$imgName",
            isLive = 0,
            longHeadline = "",
            newsId = newsId,
            newsPriority = 0,
            newsUrl = newsUrl,
            optimizeThumbnail = optimizeThumbnail,
            publishOn = crtdDate,
            rowNumber = 1,
            tagsKeys = tagsKeys ?: "",
            type = type,
            videoObj = videoObj,
            videoUrl = videoUrl,
            videoId = videoId
        )
    }
}
