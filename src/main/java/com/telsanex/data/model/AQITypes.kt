/*
 * Maps an air-quality index from 1 to 5 to a display colour, an icon and a label.
 */
package com.telsanex.data.model

import android.graphics.Color
import com.telsanex.R

enum class AQITypes(val index: Int, val color: Int, val iconRes: Int, val textValue: String) {
    GOOD(1, Color.parseColor("#A8DF60"), R.drawable.aqi_good, "Good"),
    FAIR(2, Color.parseColor("#FDD64C"), R.drawable.aqi_fair, "Fair"),
    MODERATE(3, Color.parseColor("#FEC36A"), R.drawable.aqi_moderate, "Moderate"),
    POOR(4, Color.parseColor("#FD6968"), R.drawable.aqi_poor, "Poor"),
    HAZARDOUS(5, Color.parseColor("#A77ABA"), R.drawable.aqi_hazardous, "Hazardous");

    companion object {
        /**
         * Lookup matches on index, so null or an unknown value such as 0 or 6 returns FAIR instead
         * of throwing.
         */
        fun getType(index: Int?): AQITypes = values().firstOrNull { it.index == index } ?: FAIR
    }
}
