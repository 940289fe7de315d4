/*
 * Wraps a category-list flow so that empty lists become top-story defaults.
 */
package com.telsanex.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow that applies default when empty. */
internal class TopStoryCatMapFlow(
    private val source: Flow<List<String>>,
    private val repo: RepositoryImpl
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        // Each collection gets its own collector.
        source.collect(TopStoryCatCollector(collector, repo))
    }
}
