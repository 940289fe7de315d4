// Stand-in for Firestore's AggregateQuerySnapshot (not served): the result of a count.
package com.google.firebase.firestore;

public class AggregateQuerySnapshot {

    private final long count;

    AggregateQuerySnapshot(long count) {
        this.count = count;
    }

    public long getCount() {
        return count;
    }
}
