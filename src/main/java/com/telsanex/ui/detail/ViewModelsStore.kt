package com.telsanex.ui.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the [ViewModelStore] of the owner held by [ownerDelegate].
 */
class ViewModelsStore(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelStore {
    /**
     * The lazy owner is resolved on first access only and then reused.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
