package com.telsanex.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow that applies default when empty and saves default to repo. */
internal class HomeSubCatMapFlow(
    private val source: Flow<List<String>>,
    private val repo: RepositoryImpl
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        // Non-empty lists pass through unchanged; empty ones are replaced by the saved default.
        source.collect(HomeSubCatCollector(collector, repo))
    }
}
