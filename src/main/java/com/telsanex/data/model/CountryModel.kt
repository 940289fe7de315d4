package com.telsanex.data.model

import com.google.gson.annotations.SerializedName

/**
 * The country list the profile form offers; countryID is the id stored in User.countryId.
 */
data class CountryModel(
    @SerializedName("countries")
    val list: List<Country>
) {
    data class Country(
        @SerializedName("country_id")
        val countryID: Int,
        @SerializedName("country_name")
        val countryName: String
    )
}
