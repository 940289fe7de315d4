// Stand-in for Firestore's DocumentSnapshot (not served): one document's fields as read at one moment.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {

    private final DocumentReference reference;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public String getId() {
        return reference.getId();
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data;
    }

    /** The document mapped onto a new T by property names, or null when the document doesn't exist. */
    public <T> T toObject(Class<T> valueType) {
        return Mapper.toObject(data, valueType);
    }
}
