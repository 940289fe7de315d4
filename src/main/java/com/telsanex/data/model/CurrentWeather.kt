/*
 * Gson-mapped current-weather reply: the place name and country, the temperature and humidity, a
 * list of conditions, and a reading time. ForecastModel reuses the nested Weather type.
 */
package com.telsanex.data.model

import com.google.gson.annotations.SerializedName

/**
 * Current weather for a place, metric units; dt is in Unix seconds.
 */
data class CurrentWeather(
    @SerializedName("name")
    var name: String,
    @SerializedName("sys")
    val sys: Sys,
    @SerializedName("main")
    val main: Main,
    @SerializedName("weather")
    val weather: List<Weather>,
    @SerializedName("dt")
    val dt: Int
) {
    /**
     * country is a var, as is name above, so both can be replaced after parsing.
     */
    data class Sys(
        @SerializedName("country")
        var country: String
    )

    data class Main(
        @SerializedName("temp")
        val temp: Double,
        @SerializedName("humidity")
        val humidity: Int
    )

    data class Weather(
        @SerializedName("description")
        val description: String,
        @SerializedName("icon")
        val icon: String
    )
}
