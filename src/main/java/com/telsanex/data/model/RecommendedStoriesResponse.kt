/*
 * Wraps the recommendations response, whose "recs" array becomes the list of RecommendedStory
 * items.
 */
package com.telsanex.data.model

import com.google.gson.annotations.SerializedName

data class RecommendedStoriesResponse(
    @SerializedName("recs")
    val list: List<RecommendedStory>
)
