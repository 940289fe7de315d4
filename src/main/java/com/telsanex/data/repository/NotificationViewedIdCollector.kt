/*
 * Appends the given id to each emitted list and forwards the result.
 */
package com.telsanex.data.repository

import kotlinx.coroutines.flow.FlowCollector

/** Collector for saveNotificationViewedId transform. */
internal class NotificationViewedIdCollector(
    private val collector: FlowCollector<List<String>>,
    private val id: String
) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        // Duplicates are not removed, so an id already in the list is added again.
        val new = value + id
        collector.emit(new)
    }
}
