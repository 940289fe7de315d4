/*
 * Wraps a query-snapshot flow so that each collect call collects the source through
 * FetchCommentsNotNullCollector, which gives comment lists flagged for the given user.
 */
package com.telsanex.data.repository

import com.google.firebase.firestore.QuerySnapshot
import com.telsanex.data.model.Comment
import com.telsanex.data.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchCommentsNotNullFlow(
    private val sourceFlow: Flow<QuerySnapshot>,
    private val user: User?
) : Flow<List<Comment>> {
    override suspend fun collect(collector: FlowCollector<List<Comment>>) {
        sourceFlow.collect(FetchCommentsNotNullCollector(collector, user))
    }

}
