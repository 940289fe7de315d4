package com.telsanex.data.repository

import com.telsanex.data.model.Comment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream emission to a [Comment] through [TopCommentMapCollector].
 */
internal class TopCommentMapFlow(
    private val source: Flow<Any?>
) : Flow<Comment> {

    /**
     * Each collect wraps the downstream in a new collector, so separate collections share no
     * collector instance.
     */
    override suspend fun collect(collector: FlowCollector<Comment>) {
        source.collect(TopCommentMapCollector(collector))
    }
}
