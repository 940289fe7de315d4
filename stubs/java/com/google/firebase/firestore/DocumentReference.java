// Stand-in for Firestore's DocumentReference (not served): reads, writes and listens to one document of the in-process store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {

    private final FirebaseFirestore firestore;
    final String collectionPath;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collectionPath, String id) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return collectionPath + "/" + id;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, getPath() + "/" + collectionPath);
    }

    /**
     * The returned Task is already complete with the current copy, whereas Firestore's get()
     * completes later, once the cache or server answers.
     */
    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    public Task<Void> set(Object data) {
        return write(Mapper.toMap(data), true, true);
    }

    public Task<Void> set(Object data, SetOptions options) {
        return write(Mapper.toMap(data), !options.merge, true);
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(field, value);
        // An odd trailing element is dropped here without any error, whereas Firestore's update()
        // throws IllegalArgumentException when field and value arguments don't pair up.
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
            data.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return write(data, false, false);
    }

    public Task<Void> delete() {
        firestore.delete(collectionPath, id);
        return Tasks.forResult(null);
    }

    public ListenerRegistration addSnapshotListener(final EventListener<DocumentSnapshot> listener) {
        final Runnable[] self = new Runnable[1];
        self[0] = new Runnable() {
            private boolean fired;
            private Map<String, Object> last;

            @Override
            public void run() {
                if (!firestore.isListening(self[0])) return;
                DocumentSnapshot snapshot = snapshot();
                if (fired && (last == null ? snapshot.getData() == null : last.equals(snapshot.getData()))) return;
                fired = true;
                last = snapshot.getData();
                listener.onEvent(snapshot, null);
            }
        };
        return firestore.listen(self[0]);
    }

    DocumentSnapshot snapshot() {
        return new DocumentSnapshot(this, firestore.read(collectionPath, id));
    }

    private Task<Void> write(Map<String, Object> data, boolean replace, boolean create) {
        try {
            firestore.write(collectionPath, id, data, replace, create);
            return Tasks.forResult(null);
        } catch (FirebaseFirestoreException e) {
            return Tasks.forException(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentReference && ((DocumentReference) o).getPath().equals(getPath());
    }

    @Override
    public int hashCode() {
        return getPath().hashCode();
    }
}
