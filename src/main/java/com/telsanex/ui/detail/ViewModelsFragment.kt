package com.telsanex.ui.detail

import androidx.fragment.app.Fragment

/**
 * Returns the previously passed [fragment].
 * This is used as `owner` where owner is requested (`viewModels`)
 */
class ViewModelsFragment(
    private val fragment: Fragment
): () -> Fragment {
    /**
     * Returns the same fragment on every call, so every lookup gets one owner.
     */
    override fun invoke(): Fragment = fragment
}
