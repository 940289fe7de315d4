// Stand-in for Firestore's AggregateQuerySnapshot (not served): the result of a count.
package com.google.firebase.firestore;

public class AggregateQuerySnapshot {

    private final AggregateQuery query;
    private final long count;

    AggregateQuerySnapshot(AggregateQuery query, long count) {
        this.query = query;
        this.count = count;
    }

    public AggregateQuery getQuery() {
        return query;
    }

    public long getCount() {
        return count;
    }
}
