/*
 * Replaces an empty category list with the home defaults, saves those defaults, then forwards the
 * result; non-empty lists pass through unchanged.
 */
package com.telsanex.data.repository

import kotlinx.coroutines.flow.FlowCollector

/** Collector that applies default when empty, saves it and emits to downstream. */
internal class HomeSubCatCollector(
    private val collector: FlowCollector<List<String>>,
    private val repo: RepositoryImpl
) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        val list = value
        val result = if (list.isEmpty()) {
            repo.fetchHomeDefaultCat()
                .map { it.catId }
                .filter { it.toIntOrNull()?.let { id -> id >= 0 } ?: true }
                .also { repo.saveHomeSubCatIds(it) }
        } else {
            list
        }
        collector.emit(result)
    }
}
