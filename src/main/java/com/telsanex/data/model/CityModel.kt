/*
 * City record read by Gson from lowercase or snake-case JSON keys, and made Parcelable through a
 * hand-written Creator exposed as CREATOR. The latLon field holds a comma-separated pair, which
 * latD and lonD parse again on every access.
 */
package com.telsanex.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CityModel(
    @SerializedName("cityid")
    val cityId: Int,
    @SerializedName("cityname")
    val cityName: String,
    @SerializedName("citystate")
    val cityState: String,
    @SerializedName("country")
    val country: String,
    @SerializedName("feedurl")
    val feedUrl: String,
    @SerializedName("lat_lon")
    val latLon: String,
    var isLoggedIn: Boolean = false
) : Parcelable {

    /**
     * Fields are written in exactly the order createFromParcel reads them. Changing one order
     * without the other shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cityId)
        parcel.writeString(cityName)
        parcel.writeString(cityState)
        parcel.writeString(country)
        parcel.writeString(feedUrl)
        parcel.writeString(latLon)
        // The boolean travels as an int, 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isLoggedIn) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CityModel> {
        override fun createFromParcel(parcel: Parcel): CityModel {
            // Each string read uses !!, so a parcel containing a null string throws here instead
            // of producing a CityModel.
            return CityModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CityModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CityModel> = Creator()
    }

    /**
     * For "12.5,77.3" this gives 12.5. Without a comma the whole string is parsed, and text that
     * is not a number gives 0.0.
     */
    val latD: Double
        get() = latLon.substringBefore(",").toDoubleOrNull() ?: 0.0

    /**
     * For "12.5,77.3" this gives 77.3. Without a comma, substringAfter returns the whole string,
     * so "12.5" makes lonD equal latD.
     */
    val lonD: Double
        get() = latLon.substringAfter(",").toDoubleOrNull() ?: 0.0
}
