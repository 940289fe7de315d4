/*
 * Holds one home-tab category record parsed by Gson, with each field bound to its snake_case JSON
 * key through SerializedName.
 */
package com.telsanex.data.model

import com.google.gson.annotations.SerializedName

data class DefaultHomeTabCatList(
    @SerializedName("approve")
    val approve: String,
    @SerializedName("cat_id")
    val catId: String,
    @SerializedName("cat_name")
    val catName: String,
    @SerializedName("cat_url")
    val catUrl: String,
    @SerializedName("descrip")
    val descrip: String,
    @SerializedName("mob_type")
    val mobType: String
)
