package com.telsanex.data.model

import com.google.gson.annotations.SerializedName

/**
 * Daily forecast for a place, metric units; the first entry is today. Times are Unix seconds and
 * speed is in metres per second; pop, the chance of precipitation, is a fraction from 0 to 1.
 */
data class ForecastModel(
    @SerializedName("city")
    val city: City,
    @SerializedName("list")
    val list: List<ForecastList>
) {
    data class City(
        @SerializedName("name")
        val name: String,
        @SerializedName("country")
        val country: String
    )

    data class ForecastList(
        @SerializedName("dt")
        val dt: Int,
        @SerializedName("sunrise")
        val sunrise: Int,
        @SerializedName("sunset")
        val sunset: Int,
        @SerializedName("temp")
        val temp: Temp,
        @SerializedName("weather")
        val weather: List<CurrentWeather.Weather>,
        @SerializedName("pop")
        val pop: Double,
        @SerializedName("humidity")
        val humidity: Int,
        @SerializedName("clouds")
        val clouds: Int,
        @SerializedName("speed")
        val speed: Double
    )

    data class Temp(
        @SerializedName("day")
        val day: Double,
        @SerializedName("min")
        val min: Double,
        @SerializedName("max")
        val max: Double
    )
}
