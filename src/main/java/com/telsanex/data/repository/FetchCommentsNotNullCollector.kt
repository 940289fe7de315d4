/*
 * Turns each Firestore query snapshot into a list of comments and emits it downstream. For each
 * comment it sets whether the given user liked it or wrote it, and copies in the document id.
 * Documents whose toObject returns null are left out.
 */
package com.telsanex.data.repository

import com.google.firebase.firestore.QuerySnapshot
import com.telsanex.data.model.Comment
import com.telsanex.data.model.User
import kotlinx.coroutines.flow.FlowCollector

class FetchCommentsNotNullCollector(
    private val downstream: FlowCollector<List<Comment>>,
    private val user: User?
) : FlowCollector<QuerySnapshot> {
    override suspend fun emit(value: QuerySnapshot) {
        val commentsList = arrayListOf<Comment>()
        value.documents.forEach {
            it.toObject(Comment::class.java)?.let { comment ->
                comment.isMyLike = comment.likeArray.contains(user?.id)
                // A null user never owns a comment, even one whose userId is null.
                comment.isMyComment = user != null && comment.userId == user.id
                comment.id = it.id
                commentsList.add(comment)
            }
        }
        downstream.emit(commentsList)
    }
}
