/*
 * Wraps a snapshot flow so that collectors receive only the snapshots that convert to ConfigModel;
 * the conversion runs for each emission inside ConfigMapNotNullCollector.
 */
package com.telsanex.data.repository

import com.google.firebase.firestore.DocumentSnapshot
import com.telsanex.data.model.ConfigModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps Firestore [DocumentSnapshot] to [ConfigModel]? and filters nulls.
 */
internal class ConfigMapNotNullFlow(
    private val source: Flow<DocumentSnapshot>
) : Flow<ConfigModel> {
    override suspend fun collect(collector: FlowCollector<ConfigModel>) {
        // Each collect call starts a new upstream collection, so the flow stays cold.
        source.collect(ConfigMapNotNullCollector(collector))
    }
}
