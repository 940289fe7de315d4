/*
 * Lazily yields the host activity's default ViewModel factory, so activity-scoped ViewModels are
 * built by it.
 */
package com.telsanex.ui.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer(val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
