/*
 * Describes a premium-plan JSON payload that Gson maps through each SerializedName key: a list of
 * plan types, each holding its feature list and its purchasable plans. Only Plan implements
 * Parcelable, so a single plan can travel in an Intent or Bundle while the rest of the model stays
 * plain data. writeToParcel and createFromParcel rely on the same field order, so any field added
 * to Plan must go in at the same position in both.
 */
package com.telsanex.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PremiumPlanModel(
    @SerializedName("plan_type")
    val planType: List<PlanType>
) {
    data class PlanType(
        @SerializedName("data")
        val planData: PlanData,

        @SerializedName("plan_type_id")
        val planTypeId: Int,

        @SerializedName("plan_type_name")
        val planTypeName: String
    )

    data class PlanData(
        @SerializedName("features")
        val features: List<Feature>,

        @SerializedName("plan_list")
        val planList: List<Plan>
    )

    data class Feature(
        @SerializedName("feature")
        val feature: String,

        @SerializedName("isShow")
        val isShow: Boolean
    )

    data class Plan(
        @SerializedName("discount")
        val discount: Int,

        @SerializedName("discounted_price")
        val discountedPrice: Int,

        @SerializedName("id")
        val id: Int,

        @SerializedName("name")
        val name: String,

        @SerializedName("currency_type")
        val currencyType: String,

        @SerializedName("currency_symbol")
        val currencySymbol: String,

        @SerializedName("plan_duration")
        val planDuration: Int,

        @SerializedName("price")
        val price: Int,

        @SerializedName("isActive")
        val isActive: Boolean = true
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(discount)
            parcel.writeInt(discountedPrice)
            parcel.writeInt(id)
            parcel.writeString(name)
            parcel.writeString(currencyType)
            parcel.writeString(currencySymbol)
            parcel.writeInt(planDuration)
            parcel.writeInt(price)
            // Boolean is stored as an int, 1 or 0; createFromParcel reads any nonzero value back
            // as true.
            parcel.writeInt(if (isActive) 1 else 0)
        }

        /**
         * 0 declares no special contents such as file descriptors.
         */
        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Plan> {
            /**
             * readString() returns a nullable type, and !! throws NullPointerException if a null
             * string was read at that position, because the constructor needs non-null name,
             * currencyType and currencySymbol.
             */
            override fun createFromParcel(parcel: Parcel): Plan {
                // Reads fields in the same order as writeToParcel
                return Plan(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            /**
             * The framework calls this to size arrays when it unparcels arrays of Plan; the slots
             * start null and are filled afterwards.
             */
            override fun newArray(size: Int): Array<Plan?> {
                return arrayOfNulls(size)
            }
        }
    }
}
