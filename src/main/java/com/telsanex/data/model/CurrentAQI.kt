package com.telsanex.data.model

import com.google.gson.annotations.SerializedName

/**
 * Air quality readings for a place; aqi runs from 1 (good) to 5 (hazardous), see AQITypes.
 */
data class CurrentAQI(
    @SerializedName("list")
    val list: List<Item>
) {
    data class Item(
        @SerializedName("main")
        val main: Main?
    )

    data class Main(
        @SerializedName("aqi")
        val aqi: Int
    )
}
