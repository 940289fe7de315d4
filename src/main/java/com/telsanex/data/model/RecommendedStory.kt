/*
 * Holds one recommended story as Gson reads it from JSON, with SerializedName mapping short or
 * snake_case keys to properties. Only subCat is nullable, and toNewsList trims it or substitutes
 * an empty string.
 */
package com.telsanex.data.model

import com.google.gson.annotations.SerializedName

data class RecommendedStory(
    @SerializedName("article_id")
    val articleId: String,

    @SerializedName("author")
    val author: String,

    @SerializedName("htitle")
    val htitle: String,

    @SerializedName("image")
    val image: String,

    @SerializedName("murl")
    val murl: String,

    @SerializedName("pubdt")
    val pubdt: String,

    @SerializedName("rank")
    val rank: Int,

    @SerializedName("story_tags")
    val storyTags: String,

    @SerializedName("subcat")
    val subCat: String?,

    @SerializedName("url")
    val url: String
)
