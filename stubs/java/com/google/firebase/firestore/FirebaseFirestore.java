// Stand-in for Cloud Firestore's FirebaseFirestore (not served): keeps the documents in this process, seeded from a data file.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseFirestore {

    /** Seed file read on first use: {"collection/document": {fields}, ...}; the system property "firestore.seed" moves it. */
    static final String SEED_PROPERTY = "firestore.seed";
    private static final String SEED_DEFAULT = "stubs/firestore-seed.json";

    private static FirebaseFirestore instance;

    /** Documents by their collection's path, then by id (so queries run in id order unless ordered). */
    private final Map<String, TreeMap<String, Map<String, Object>>> collections = new LinkedHashMap<>();
    private final List<Runnable> listeners = new CopyOnWriteArrayList<>();
    private Handler main;
    private final SecureRandom random = new SecureRandom();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
            // Seeding from a file happens only in this stub; Firestore's getInstance() connects
            // the default app to its backend and reads no local file.
            instance.seed(new File(System.getProperty(SEED_PROPERTY, SEED_DEFAULT)));
        }
        return instance;
    }

    /**
     * The path is not checked here, whereas Firestore throws IllegalArgumentException for a path
     * with an even number of segments, which names a document rather than a collection.
     */
    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    DocumentReference document(String documentPath) {
        int slash = documentPath.lastIndexOf('/');
        return new DocumentReference(this, documentPath.substring(0, slash), documentPath.substring(slash + 1));
    }

    String newId() {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 20; i++) b.append(chars.charAt(random.nextInt(chars.length())));
        return b.toString();
    }

    synchronized Map<String, Object> read(String collection, String id) {
        TreeMap<String, Map<String, Object>> docs = collections.get(collection);
        Map<String, Object> data = docs == null ? null : docs.get(id);
        @SuppressWarnings("unchecked")
        Map<String, Object> copy = (Map<String, Object>) Mapper.copy(data);
        return copy;
    }

    /** Copies of every document of a collection, in id order. */
    synchronized List<Map.Entry<String, Map<String, Object>>> readAll(String collection) {
        List<Map.Entry<String, Map<String, Object>>> out = new ArrayList<>();
        TreeMap<String, Map<String, Object>> docs = collections.get(collection);
        if (docs == null) return out;
        for (Map.Entry<String, Map<String, Object>> e : docs.entrySet()) {
            @SuppressWarnings("unchecked")
            Map<String, Object> copy = (Map<String, Object>) Mapper.copy(e.getValue());
            out.add(new java.util.AbstractMap.SimpleEntry<>(e.getKey(), copy));
        }
        return out;
    }

    /** Writes fields into a document: replace drops the old fields first; a missing document fails unless create. */
    void write(String collection, String id, Map<String, Object> fields, boolean replace, boolean create)
            throws FirebaseFirestoreException {
        synchronized (this) {
            TreeMap<String, Map<String, Object>> docs = collections.get(collection);
            if (docs == null) {
                docs = new TreeMap<>();
                collections.put(collection, docs);
            }
            Map<String, Object> data = docs.get(id);
            if (data == null && !create) {
                // Firestore fails such an update with code NOT_FOUND; the exception here carries
                // only a message.
                throw new FirebaseFirestoreException("No document to update: " + collection + "/" + id);
            }
            if (data == null || replace) data = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : fields.entrySet()) Mapper.put(data, e.getKey(), e.getValue());
            docs.put(id, data);
        }
        changed();
    }

    void delete(String collection, String id) {
        synchronized (this) {
            TreeMap<String, Map<String, Object>> docs = collections.get(collection);
            if (docs != null) docs.remove(id);
        }
        changed();
    }

    /** Registers a listener that re-reads its target on each change; it fires once now and after every write. */
    ListenerRegistration listen(final Runnable fire) {
        listeners.add(fire);
        post(fire);
        return new ListenerRegistration() {
            @Override
            public void remove() {
                listeners.remove(fire);
            }
        };
    }

    boolean isListening(Runnable fire) {
        return listeners.contains(fire);
    }

    private void changed() {
        for (Runnable fire : listeners) post(fire);
    }

    /** Snapshots reach listeners on the main thread, as Firestore delivers them. */
    private synchronized void post(Runnable fire) {
        if (main == null) main = new Handler(Looper.getMainLooper());
        main.post(fire);
    }

    private void seed(File file) {
        if (!file.isFile()) return;
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                String path = it.next();
                DocumentReference ref = document(path);
                @SuppressWarnings("unchecked")
                Map<String, Object> fields = (Map<String, Object>) fromJson(json.getJSONObject(path));
                write(ref.collectionPath, ref.getId(), fields, true, true);
            }
        } catch (IOException | JSONException | FirebaseFirestoreException e) {
            throw new IllegalStateException("Bad Firestore seed file " + file, e);
        }
    }

    private static Object fromJson(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject o = (JSONObject) value;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String key = it.next();
                map.put(key, fromJson(o.get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray a = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < a.length(); i++) list.add(fromJson(a.get(i)));
            return list;
        }
        return value == JSONObject.NULL ? null : Mapper.normalize(value);
    }
}
