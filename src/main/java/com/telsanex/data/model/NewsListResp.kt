/*
 * Defines the Gson-mapped shape of a news-list response: a list of articles plus optional
 * subcategory details that apply to the whole list. The toNewsList extension turns one article
 * into a NewsList. It pairs that article's fields with the list-level subcategory values, so one
 * response object serves as shared context for every article converted from it.
 */
package com.telsanex.data.model

import com.google.gson.annotations.SerializedName

/**
 * The subcategory fields are nullable, and toNewsList supplies fallbacks when they are absent.
 */
data class NewsListResp(
    @SerializedName("all_news") val allNews: List<NewsDetailsInList>,
    @SerializedName("subcategory_id") val subcategoryId: Int?,
    @SerializedName("subcategory_name") val subcategoryName: String?,
    @SerializedName("subcategory_engname") val subcategoryEngName: String?,
) {
    /**
     * Maps one element of all_news. Only estimatedReadingTime and catId are declared nullable;
     * every other field is expected in the payload.
     */
    data class NewsDetailsInList(
        @SerializedName("auth_heading") val authHeading: String,
        @SerializedName("auth_img") val authImg: String,
        @SerializedName("auth_name") val authName: String,
        @SerializedName("auth_role") val authRole: String,
        @SerializedName("author_html") val authorHtml: String,
        @SerializedName("author_id") val authorId: Int,
        @SerializedName("cat_color") val catColor: List<String>,
        @SerializedName("categories") val categories: List<String>,
        @SerializedName("crtd_date") val crtdDate: String,
        @SerializedName("dtls") val dtls: String,
        @SerializedName("eng_headline") val engHeadline: String,
        @SerializedName("estimated_reading_time") val estimatedReadingTime: String?,
        @SerializedName("gall_imgs") val gallImgs: List<String>,
        @SerializedName(value = "optimized_gall_imgs") val optimizedGallImgs: List<String>,
        @SerializedName("head_line") val headLine: String,
        @SerializedName("img_name") val imgName: String,
        @SerializedName("islive") val islive: Int,
        @SerializedName("long_headline") val longHeadline: String,
        @SerializedName("news_id") val newsId: String,
        @SerializedName("news_priority") val newsPriority: Int,
        @SerializedName("newsUrl") val newsUrl: String,
        @SerializedName("OptimizeThumbnail") val optimizeThumbnail: String,
        @SerializedName("publish_on") val publishOn: String,
        @SerializedName("rownumber") val rownumber: Int,
        @SerializedName("tags_keys") val tagsKeys: String,
        @SerializedName("type") val type: Int,
        @SerializedName("video_obj") val videoObj: String,
        @SerializedName("videoUrl") val videoUrl: String,
        @SerializedName("videoid") val videoid: String,
        @SerializedName("cat_id") val catId: Int?,

    )
}

/**
 * Reads the category values from the receiver and everything else from the given item. It does not
 * check that the item comes from the receiver's allNews. categoryId prefers subcategoryId, then
 * the item's catId, then 0. For example, a null subcategoryId with catId 7 yields 7, and both null
 * yields 0. categoryEngName falls back to the trimmed subcategoryName only when the English name
 * is null, so an English name of "" stays "".
 */
fun NewsListResp.toNewsList(newsDetailsInList: NewsListResp.NewsDetailsInList): NewsList {
        // Copies the item fields one to one, renaming abbreviated keys such as crtdDate to
        // createdDate and dtls to details. Because the subcategory values come from the response,
        // every NewsList built from one response shares the same category name and English name.
        return NewsList(
            categoryId = subcategoryId ?: newsDetailsInList.catId ?: 0,
            categoryName = subcategoryName?.trim() ?: "",
            categoryEngName = subcategoryEngName?.trim() ?: subcategoryName?.trim() ?: "",
            authHeading = newsDetailsInList.authHeading,
            authImg = newsDetailsInList.authImg,
            authName = newsDetailsInList.authName,
            authRole = newsDetailsInList.authRole,
            authorHtml = newsDetailsInList.authorHtml,
            authorId = newsDetailsInList.authorId,
            catColor = newsDetailsInList.catColor,
            categories = newsDetailsInList.categories,
            createdDate = newsDetailsInList.crtdDate,
            details = newsDetailsInList.dtls,
            engHeadline = newsDetailsInList.engHeadline,
            estimatedReadingTime = newsDetailsInList.estimatedReadingTime ?: "",
            galleryImages = newsDetailsInList.gallImgs,
            optimizedGalleryImages = newsDetailsInList.optimizedGallImgs ?: emptyList(),
            headLine = newsDetailsInList.headLine,
            imgName = newsDetailsInList.imgName,
            isLive = newsDetailsInList.islive,
            longHeadline = newsDetailsInList.longHeadline,
            newsId = newsDetailsInList.newsId,
            newsPriority = newsDetailsInList.newsPriority,
            newsUrl = newsDetailsInList.newsUrl,
            optimizeThumbnail = newsDetailsInList.optimizeThumbnail,
            publishOn = newsDetailsInList.publishOn,
            rowNumber = newsDetailsInList.rownumber,
            tagsKeys = newsDetailsInList.tagsKeys,
            type = newsDetailsInList.type,
            videoObj = newsDetailsInList.videoObj,
            videoUrl = newsDetailsInList.videoUrl,
            videoId = newsDetailsInList.videoid
        )
    }
