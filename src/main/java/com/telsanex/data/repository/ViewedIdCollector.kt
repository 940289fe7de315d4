package com.telsanex.data.repository

import kotlinx.coroutines.flow.FlowCollector

/** Collector that appends the id to each upstream list of viewed ids. */
class ViewedIdCollector(
    private val collector: FlowCollector<ArrayList<String>>,
    private val id: String
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val new = ArrayList((value as? List<*>).orEmpty().filterIsInstance<String>())
        new.add(id)
        collector.emit(new)
    }
}
