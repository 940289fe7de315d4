/*
 * Wraps a flow of viewed-id lists so that each collect call collects the source through
 * FetchNewsListMapCollector against the fixed response list.
 */
package com.telsanex.data.repository

import com.telsanex.data.model.NewsList
import com.telsanex.data.model.NotificationNewsListResp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchNewsListMapFlow(
    private val sourceFlow: Flow<List<Any?>>, private val newsListResp: List<NotificationNewsListResp>
) : Flow<List<NewsList>> {
    override suspend fun collect(collector: FlowCollector<List<NewsList>>) {
        sourceFlow.collect(FetchNewsListMapCollector(collector,newsListResp))
    }

}
