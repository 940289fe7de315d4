/*
 * Lets Room store list fields as JSON text columns by converting them with Gson. One pair of
 * converters handles MenuPk.SubCategory lists and the other handles string lists.
 */
package com.telsanex.data.source.local.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telsanex.data.model.MenuPk
import java.lang.reflect.Type

class RoomConverter {

    /**
     * One Gson is built per converter instance, on its first conversion.
     */
    private val gson by lazy { Gson() }

    @TypeConverter
    fun fromSubCategoryList(subCategoryList: List<MenuPk.SubCategory?>): String {
        return gson.toJson(subCategoryList)
    }

    @TypeConverter
    fun toSubCategoryList(json: String): List<MenuPk.SubCategory> {
        // The element type must be given explicitly because generic types are erased. Without it,
        // Gson would read objects back as maps.
        val listType: Type = TypeToken.getParameterized(
            MutableList::class.java,
            MenuPk.SubCategory::class.java
        ).type
        return gson.fromJson(json, listType)
    }

    @TypeConverter
    fun fromStringList(list: List<String>): String {
        return gson.toJson(list)
    }

    @TypeConverter
    fun toStringList(json: String): List<String> {
        val listType: Type = TypeToken.getParameterized(
            MutableList::class.java,
            String::class.java
        ).type
        // Gson returns null for empty or "null" JSON, so an empty list is returned instead.
        return gson.fromJson(json, listType) ?: emptyList()
    }
}
