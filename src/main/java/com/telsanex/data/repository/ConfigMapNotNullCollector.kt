package com.telsanex.data.repository

import com.google.firebase.firestore.DocumentSnapshot
import com.telsanex.data.model.ConfigModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that maps Firestore snapshots to [ConfigModel] and drops the ones that do not convert.
 */
internal class ConfigMapNotNullCollector(
    private val collector: FlowCollector<ConfigModel>
) : FlowCollector<DocumentSnapshot> {
    override suspend fun emit(value: DocumentSnapshot) {
        // Snapshots that convert to null, such as a missing document, are dropped rather than
        // emitted.
        val result = value.toObject(ConfigModel::class.java) ?: return
        collector.emit(result)
    }
}
