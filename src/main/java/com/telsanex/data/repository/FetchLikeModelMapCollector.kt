/*
 * Maps each document snapshot to a LikeModel, with like and dislike flags for the user taken from
 * its id arrays. A default LikeModel is emitted when mapping yields null.
 */
package com.telsanex.data.repository

import com.google.firebase.firestore.DocumentSnapshot
import com.telsanex.data.model.LikeModel
import com.telsanex.data.model.User
import kotlinx.coroutines.flow.FlowCollector

class FetchLikeModelMapCollector(private val downstream: FlowCollector<LikeModel>, private val user: User?):FlowCollector<DocumentSnapshot> {
    override suspend fun emit(value: DocumentSnapshot) {
        val likeModel = value.toObject(LikeModel::class.java)?.also {
            // With a null user, contains(null) is true only if the array holds a null entry.
            it.isMyLike = it.likeArray.contains(user?.id)
            it.isMyDisLike = it.disLikeArray.contains(user?.id)
        }

        downstream.emit(likeModel ?: LikeModel())

    }
}
