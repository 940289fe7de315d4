/*
 * Defers obtaining the owner until invoke is called, so the supplied producer runs on every call.
 */
package com.telsanex.ui.detail

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the [ViewModelStoreOwner] produced by [ownerProducer].
 */
class ViewModelsOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
