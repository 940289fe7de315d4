// Stand-in for Firestore's AggregateSource (not served): where a count is worked out; here always the in-process store.
package com.google.firebase.firestore;

public enum AggregateSource { SERVER }
