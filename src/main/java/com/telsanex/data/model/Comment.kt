/*
 * Comment record mapped by both Firestore and Gson. Every parameter has a default, which gives
 * Firestore the no-argument constructor it needs. The isMyLike, isMyComment and id properties are
 * marked Exclude, so Firestore neither reads nor writes them.
 */
package com.telsanex.data.model

import com.google.firebase.Timestamp
import com.google.firebase.firestore.Exclude
import com.google.gson.annotations.SerializedName

/**
 * The timestamp defaults to the moment the object is constructed, and userId defaults to -1 when
 * no value is supplied.
 */
data class Comment(
    @SerializedName("message")
    val message: String = "",
    @SerializedName("timestamp")
    val timestamp: Timestamp = Timestamp.now(),
    @SerializedName("userId")
    val userId: Int = -1,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("profile_picture")
    val profilePicture: String = "",
    @SerializedName("like_array")
    val likeArray: ArrayList<Int> = arrayListOf(),
    @get:Exclude @set:Exclude
    var isMyLike: Boolean = false,
    @get:Exclude @set:Exclude
    var isMyComment: Boolean = false,
    @get:Exclude @set:Exclude
    var id: String = ""
)
