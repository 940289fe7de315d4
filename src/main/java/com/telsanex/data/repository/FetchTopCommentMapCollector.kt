/*
 * Emits the first document of each query snapshot as a Comment. It emits null when the snapshot is
 * empty or the document maps to null, and ignores all other documents.
 */
package com.telsanex.data.repository

import com.google.firebase.firestore.QuerySnapshot
import com.telsanex.data.model.Comment
import kotlinx.coroutines.flow.FlowCollector

class FetchTopCommentMapCollector(
    private val downstream: FlowCollector<Comment?>
) : FlowCollector<QuerySnapshot> {
    override suspend fun emit(value: QuerySnapshot) {
        downstream.emit( value.documents.firstOrNull()?.toObject(Comment::class.java))

    }

}
