/*
 * Holds the article-detail payload that Gson fills from JSON, and converts it into the NewsList
 * model the rest of the app uses. NewsDetailResp and its nested BreadCum only carry data. The
 * toNewsList extension is the one step that reshapes it: it parses numeric ids out of strings,
 * builds the full image URL and fills fields the detail payload lacks with fixed defaults. The
 * breadcrumb list has no target field, so it is dropped in that conversion.
 */
package com.telsanex.data.model

import com.google.gson.annotations.SerializedName

data class NewsDetailResp(
    @SerializedName("approved")
    val approved: String,
    @SerializedName("audio_name")
    val audioName: String,
    @SerializedName("auth_heading")
    val authHeading: String,
    @SerializedName("auth_img")
    val authImg: String,
    @SerializedName("auth_name")
    val authName: String,
    @SerializedName("auth_role")
    val authRole: String,
    @SerializedName("author")
    val author: String,
    @SerializedName("author_isclickable")
    val authorIsclickable: String,
    @SerializedName("author_url")
    val authorUrl: String,
    @SerializedName("breadcums")
    val breadcums: List<BreadCum>,
    @SerializedName("cat_id")
    val catId: String,
    @SerializedName("cat_name")
    val catName: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("copyright")
    val copyright: String,
    @SerializedName("crtd_by")
    val crtdBy: String,
    @SerializedName("crtd_by_name")
    val crtdByName: String,
    @SerializedName("crtd_date")
    val crtdDate: String,
    @SerializedName("descrip")
    val descrip: String,
    @SerializedName("dtls")
    val dtls: String,
    @SerializedName("eng_headline")
    val engHeadline: String,
    @SerializedName("estimated_reading_time")
    val estimatedReadingTime: String,
    @SerializedName("gall_imgs")
    val gallImgs: List<String>,
    @SerializedName("optimized_gall_imgs")
    val optimizedGallImgs: List<String>?,
    @SerializedName("google_approve")
    val googleApprove: String,
    @SerializedName("head_line")
    val headLine: String,
    @SerializedName("Images")
    val images: String,
    @SerializedName("img_name")
    val imgName: String,
    @SerializedName("keywords")
    val keywords: String,
    @SerializedName("long_headline")
    val longHeadline: String,
    @SerializedName("lst_mod_date")
    val lstModDate: String,
    @SerializedName("mod_by")
    val modBy: Any,
    @SerializedName("mod_by_name")
    val modByName: String,
    @SerializedName("mst_click")
    val mstClick: String,
    @SerializedName("mst_mail")
    val mstMail: String,
    @SerializedName("news_id")
    val newsId: String,
    @SerializedName("newsUrl")
    val newsUrl: String,
    @SerializedName("publish_on")
    val publishOn: String,
    @SerializedName("src")
    val src: String,
    @SerializedName("story_tags")
    val storyTags: String,
    @SerializedName("strap_headline")
    val strapHeadline: String,
    @SerializedName("tags_keys")
    val tagsKeys: String,
    @SerializedName("thumb_img")
    val thumbImg: String,
    @SerializedName("ticker")
    val ticker: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("video_cap")
    val videoCap: String,
    @SerializedName("video_name")
    val videoName: String,
    @SerializedName("video_obj")
    val videoObj: String,
    @SerializedName("where_happened")
    val whereHappened: String
) {
    // One breadcrumb entry. Its subcatId is typed Int, while the parent's catId is a String.
    data class BreadCum(
        @SerializedName("subcat_id")
        val subcatId: Int,
        @SerializedName("subcat_name")
        val subcatName: String,
        @SerializedName("subcat_name_eng")
        val subcatNameEng: String,
        @SerializedName("subcat_url")
        val subcatUrl: String
    )
}

/**
 * catId "12" becomes 12, and a non-numeric or empty catId becomes 0; author is parsed the same
 * way. imgName "a.jpg" gets the fixed multimedia base URL prepended, ending in
 * "/multimedia/a.jpg". Fields the detail payload lacks get constants: isLive 0, newsPriority 0,
 * rowNumber 1, and empty lists and authorHtml. descrip fills categoryEngName, audioName fills
 * videoUrl and videoName fills videoId.
 */
fun NewsDetailResp.toNewsList() = NewsList(
    categoryId = catId.toIntOrNull() ?: 0,
    categoryName = catName,
    categoryEngName = descrip,
    authHeading = authHeading,
    authImg = authImg,
    authName = authName,
    authRole = authRole,
    authorHtml = "",
    authorId = author.toIntOrNull() ?: 0,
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
    longHeadline = longHeadline,
    newsId = newsId,
    newsPriority = 0,
    newsUrl = newsUrl,
    optimizeThumbnail = thumbImg,
    publishOn = publishOn,
    rowNumber = 1,
    tagsKeys = tagsKeys,
    type = type,
    videoObj = videoObj,
    videoUrl = audioName,
    videoId = videoName
)
