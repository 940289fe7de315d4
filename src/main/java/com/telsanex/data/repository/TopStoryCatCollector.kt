/*
 * Forwards each emitted category list, but substitutes the top-story default category ids when the
 * list is empty; those defaults are not saved.
 */
package com.telsanex.data.repository

import kotlinx.coroutines.flow.FlowCollector

/** Collector that applies default when empty and emits to downstream. */
internal class TopStoryCatCollector(
    private val collector: FlowCollector<List<String>>,
    private val repo: RepositoryImpl
) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        val list = value
        val result = if (list.isEmpty()) {
            // Defaults are fetched again on every empty emission.
            repo.fetchTopStoryDefaultCat().map { it.categoryId }
        } else {
            list
        }
        collector.emit(result)
    }
}
