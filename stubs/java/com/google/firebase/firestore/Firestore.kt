// Stand-in for Firestore's Kotlin extensions (not served): Firebase.firestore and snapshot flows.
package com.google.firebase.firestore

import com.google.firebase.Firebase
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()

/** Each snapshot of the document, the first at once and then one after every change. */
fun DocumentReference.snapshots(): Flow<DocumentSnapshot> = callbackFlow {
    val registration = addSnapshotListener { value, error ->
        if (error != null) close(error) else trySend(value)
    }
    awaitClose { registration.remove() }
}

/** Each snapshot of the query's results, the first at once and then one after every change. */
fun Query.snapshots(): Flow<QuerySnapshot> = callbackFlow {
    val registration = addSnapshotListener { value, error ->
        if (error != null) close(error) else trySend(value)
    }
    awaitClose { registration.remove() }
}
