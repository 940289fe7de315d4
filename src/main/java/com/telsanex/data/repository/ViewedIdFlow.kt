/*
 * Adapts any upstream flow into a flow of string lists by handing each downstream collector,
 * wrapped together with id, to ViewedIdCollector.
 */
package com.telsanex.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ViewedIdFlow(
    private val upstream: Flow<*>,
    private val id: String,
) : Flow<ArrayList<String>> {
    override suspend fun collect(collector: FlowCollector<ArrayList<String>>) {
        upstream.collect(ViewedIdCollector(collector, id))
    }
}
