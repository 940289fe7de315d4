/*
 * Wraps a document-snapshot flow so that each collect call collects the source through
 * FetchLikeModelMapCollector, which gives LikeModels flagged for the given user.
 */
package com.telsanex.data.repository

import com.google.firebase.firestore.DocumentSnapshot
import com.telsanex.data.model.LikeModel
import com.telsanex.data.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchLikeModelMapFlow(
    private val sourceFlow: Flow<DocumentSnapshot>,
    private val user: User?
) : Flow<LikeModel> {
    override suspend fun collect(collector: FlowCollector<LikeModel>) {
        sourceFlow.collect(FetchLikeModelMapCollector(collector, user))
    }

}
