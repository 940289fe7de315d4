// Stand-in for Firestore's ListenerRegistration (not served): stops a snapshot listener.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
