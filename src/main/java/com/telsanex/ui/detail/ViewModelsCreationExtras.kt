package com.telsanex.ui.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the result of [extrasProducer] if it is not null. Otherwise falls back to the default
 * [CreationExtras] of the owner held by [ownerDelegate] when it is a [HasDefaultViewModelProviderFactory],
 * or to [CreationExtras.Empty].
 */
class ViewModelsCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {
    /**
     * A non-null producer always wins; the owner is only resolved when extrasProducer is null, and
     * non-factory owners get empty extras.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
