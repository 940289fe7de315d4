/*
 * Base activity with an overridable hook for a nullable coordinator layout (null by default) and a
 * dark-mode check that masks the night bits of the configuration's uiMode.
 */
package com.telsanex.base

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout

abstract class BaseActivity : AppCompatActivity() {

    open fun getCoOrdinateLayout(): CoordinatorLayout? = null

    val isDarkMode: Boolean
        get() {
            val currentNightMode: Int =
                resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            return currentNightMode == Configuration.UI_MODE_NIGHT_YES
        }
}
