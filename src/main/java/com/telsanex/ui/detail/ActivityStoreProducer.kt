/*
 * Returns the host activity's ViewModelStore, letting fragments share ViewModels scoped to that
 * activity.
 */
package com.telsanex.ui.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer(val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
