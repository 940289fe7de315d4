/*
 * Models a Gson-parsed top-stories category response whose JSON "Content" array becomes a list of
 * nested category entries.
 */
package com.telsanex.data.model

import com.google.gson.annotations.SerializedName

data class DefaultTopStoriesCatList(
    @SerializedName("Content")
    val list: List<DefaultTopStoriesCat>
) {
    /**
     * Keys here are PascalCase except horizontal, which is lowercase in the JSON.
     */
    data class DefaultTopStoriesCat(
        @SerializedName("CategoryId")
        val categoryId: String,
        @SerializedName("CategoryName")
        val categoryName: String,
        @SerializedName("horizontal")
        val horizontal: String
    )
}
