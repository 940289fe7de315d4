/*
 * Supplies ViewModel creation extras, using the optional producer's result when it gives one and
 * otherwise the host activity's default extras.
 */
package com.telsanex.ui.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer(val extrasProducer: (() -> CreationExtras)?,
    val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras: CreationExtras? = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        val extrasHolder: Fragment = fragment
        // Throws if the fragment has no attached activity.
        return extrasHolder.requireActivity().defaultViewModelCreationExtras
    }
}
