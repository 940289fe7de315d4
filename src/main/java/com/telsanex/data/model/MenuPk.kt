/*
 * Menu category record parsed from JSON by Gson and stored as a Room table, with each category
 * carrying its nested subcategory list.
 */
package com.telsanex.data.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
data class MenuPk(
    @PrimaryKey(autoGenerate = true)
    val primaryKey: Int,
    @SerializedName("cat_url")
    val catUrl: String,
    @SerializedName("Category")
    val category: String,
    @SerializedName("CategoryIcon")
    val categoryIcon: String,
    @SerializedName("CategoryId")
    val categoryId: Int,
    @SerializedName("english_catname")
    val englishCatName: String,
    @SerializedName("MobUrl")
    val mobUrl: String,
    @SerializedName("startindex")
    val startIndex: Int,
    @SerializedName("Type")
    val type: String,
    @SerializedName("SubcategoryId")
    val subCategoryList: List<SubCategory>
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy, and Ignore keeps it
     * out of the table.
     */
    @Ignore
    var isSelected: Boolean = false

    /**
     * One subcategory entry, read from the SubcategoryId JSON array.
     */
    data class SubCategory(
        @SerializedName("english_subcatname")
        val englishSubCatName: String,

        @SerializedName("SubCategoryDesc")
        val subCategoryDesc: String,

        @SerializedName("SubCategoryId")
        val subCategoryId: Int,

        @SerializedName("SubCategoryImageUrl")
        val subCategoryImageUrl: String,

        @SerializedName("SubCategoryName")
        val subCategoryName: String,

        @SerializedName("SubCategoryType")
        val subCategoryType: String,

        @SerializedName("cat_url")
        val catUrl: String,

        @SerializedName("SubCategoryUrl")
        val subCategoryUrl: String
    )
}
