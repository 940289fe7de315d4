package com.telsanex.data.repository

import com.google.firebase.firestore.QuerySnapshot
import com.telsanex.data.model.Comment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that maps a comments query snapshot to its first [Comment], dropping snapshots that
 * hold none.
 */
internal class TopCommentMapCollector(
    private val downstream: FlowCollector<Comment>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val comment = (value as? QuerySnapshot)?.documents?.firstOrNull()
            ?.toObject(Comment::class.java) ?: return
        downstream.emit(comment)
    }
}
