/*
 * Carries a news category's id, name, url, English category name and photos flag between Android
 * components as a Parcelable, written and read one field at a time in a fixed order.
 */
package com.telsanex.ui.home.model

import android.os.Parcel
import android.os.Parcelable

data class NewsCatNavigation(val id: Int, val name: String, val url:String, val englishCatName:String = "", val isPhotos: Boolean = false) :
    Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeString(englishCatName)
        parcel.writeInt(if (isPhotos) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<NewsCatNavigation> {
        override fun createFromParcel(parcel: android.os.Parcel): NewsCatNavigation {
            // Reads the fields back in the order writeToParcel wrote them, so reordering either
            // side would shift every later value. The !! reads throw if a string slot holds null.
            return NewsCatNavigation(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<NewsCatNavigation?> = arrayOfNulls(size)
    }
}
