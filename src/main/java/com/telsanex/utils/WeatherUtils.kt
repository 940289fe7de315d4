/*
 * Maps an icon code string to the drawable resource whose name repeats that code, so "10n"
 * resolves to `R.drawable.ic_10n`.
 */
package com.telsanex.utils

import com.telsanex.R

object WeatherUtils {

    /**
     * Returns the drawable weather icon for the given icon code.
     */
    fun getIcon(iconId: String): Int {
        // Matching is exact and case-sensitive. Any unlisted code, such as "10N" or "05d", falls
        // through to `ic_01d` rather than failing.
        return when (iconId) {
            "01d" -> R.drawable.ic_01d
            "01n" -> R.drawable.ic_01n
            "02d" -> R.drawable.ic_02d
            "02n" -> R.drawable.ic_02n
            "03d" -> R.drawable.ic_03d
            "03n" -> R.drawable.ic_03n
            "04d" -> R.drawable.ic_04d
            "04n" -> R.drawable.ic_04n
            "09d" -> R.drawable.ic_09d
            "09n" -> R.drawable.ic_09n
            "10d" -> R.drawable.ic_10d
            "10n" -> R.drawable.ic_10n
            "11d" -> R.drawable.ic_11d
            "11n" -> R.drawable.ic_11n
            "13d" -> R.drawable.ic_13d
            "13n" -> R.drawable.ic_13n
            "50d" -> R.drawable.ic_50d
            "50n" -> R.drawable.ic_50n
            else -> R.drawable.ic_01d // fallback
        }
    }
}
