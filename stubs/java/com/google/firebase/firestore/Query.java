// Stand-in for Firestore's Query (not served): filters, orders and limits the documents of one collection of the in-process store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query {

    public enum Direction { ASCENDING, DESCENDING }

    private interface Filter {
        boolean matches(Map<String, Object> data);
    }

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Filter> filters;
    private final List<Object[]> orders;
    private final long limit;

    Query(FirebaseFirestore firestore, String collectionPath) {
        this(firestore, collectionPath, new ArrayList<Filter>(), new ArrayList<Object[]>(), -1);
    }

    private Query(FirebaseFirestore firestore, String collectionPath, List<Filter> filters, List<Object[]> orders,
                  long limit) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
    }

    private Query with(Filter filter) {
        List<Filter> f = new ArrayList<>(filters);
        f.add(filter);
        return new Query(firestore, collectionPath, f, orders, limit);
    }

    public Query orderBy(final String field, Direction direction) {
        List<Object[]> o = new ArrayList<>(orders);
        o.add(new Object[]{field, direction});
        // As in Firestore, ordering by a field leaves out the documents that don't have it.
        return new Query(firestore, collectionPath, filters, o, limit).with(new Filter() {
            @Override
            public boolean matches(Map<String, Object> data) {
                return Mapper.get(data, field) != null;
            }
        });
    }

    /**
     * Takes any number: below zero means no limit in snapshot and zero gives no documents, where
     * Firestore throws IllegalArgumentException for a limit that isn't positive.
     */
    public Query limit(long limit) {
        return new Query(firestore, collectionPath, filters, orders, limit);
    }

    /**
     * The task is already complete and never fails, unlike Firestore's get(), which finishes later
     * after reading the cache or the server.
     */
    public Task<QuerySnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    public AggregateQuery count() {
        return new AggregateQuery(this);
    }

    public ListenerRegistration addSnapshotListener(final EventListener<QuerySnapshot> listener) {
        final Runnable[] self = new Runnable[1];
        self[0] = new Runnable() {
            private List<Object> last;

            @Override
            public void run() {
                if (!firestore.isListening(self[0])) return;
                QuerySnapshot snapshot = snapshot();
                List<Object> state = new ArrayList<>();
                for (DocumentSnapshot d : snapshot) {
                    state.add(d.getId());
                    state.add(d.getData());
                }
                if (state.equals(last)) return;
                last = state;
                listener.onEvent(snapshot, null);
            }
        };
        return firestore.listen(self[0]);
    }

    QuerySnapshot snapshot() {
        List<Map.Entry<String, Map<String, Object>>> docs = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : firestore.readAll(collectionPath)) {
            boolean ok = true;
            for (Filter f : filters) ok &= f.matches(e.getValue());
            if (ok) docs.add(e);
        }
        Collections.sort(docs, new Comparator<Map.Entry<String, Map<String, Object>>>() {
            @Override
            public int compare(Map.Entry<String, Map<String, Object>> a, Map.Entry<String, Map<String, Object>> b) {
                for (Object[] order : orders) {
                    int c = Mapper.compare(Mapper.get(a.getValue(), (String) order[0]), Mapper.get(b.getValue(), (String) order[0]));
                    if (c != 0) return order[1] == Direction.DESCENDING ? -c : c;
                }
                return a.getKey().compareTo(b.getKey());
            }
        });
        List<QueryDocumentSnapshot> out = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : docs) {
            if (limit >= 0 && out.size() >= limit) break;
            out.add(new QueryDocumentSnapshot(new DocumentReference(firestore, collectionPath, e.getKey()), e.getValue()));
        }
        return new QuerySnapshot(out);
    }
}
