// Stand-in for Firestore's EventListener (not served): receives each snapshot of a listened document or query.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
