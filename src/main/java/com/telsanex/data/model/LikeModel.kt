/*
 * Holds like and dislike integer lists that Gson and Firestore map to and from.
 */
package com.telsanex.data.model

import com.google.firebase.firestore.Exclude
import com.google.gson.annotations.SerializedName

data class LikeModel(
    @SerializedName("like_array") val likeArray: ArrayList<Int> = ArrayList(),
    @SerializedName("dis_like_array") val disLikeArray: ArrayList<Int> = ArrayList(),
    @get:Exclude @set:Exclude var isMyLike: Boolean = false,
    @get:Exclude @set:Exclude var isMyDisLike: Boolean = false
)
