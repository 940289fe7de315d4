// Stand-in for Firestore's FieldValue (not served): array union and remove in writes.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This stub has only arrayUnion and arrayRemove, whereas Firestore's FieldValue also has delete(),
 * serverTimestamp() and increment().
 */
public abstract class FieldValue {

    /** Works out the new value of a field from its old value (null when absent). */
    abstract Object apply(Object old);

    public static FieldValue arrayUnion(Object... elements) {
        final List<Object> add = normalizeAll(elements);
        return new FieldValue() {
            @Override
            Object apply(Object old) {
                List<Object> list = old instanceof List ? new ArrayList<>((List<?>) old) : new ArrayList<>();
                for (Object e : add) {
                    if (indexOf(list, e) < 0) list.add(e);
                }
                return list;
            }
        };
    }

    public static FieldValue arrayRemove(Object... elements) {
        final List<Object> remove = normalizeAll(elements);
        return new FieldValue() {
            @Override
            Object apply(Object old) {
                List<Object> list = old instanceof List ? new ArrayList<>((List<?>) old) : new ArrayList<>();
                for (Object e : remove) {
                    int i;
                    while ((i = indexOf(list, e)) >= 0) list.remove(i);
                }
                return list;
            }
        };
    }

    private static List<Object> normalizeAll(Object[] elements) {
        List<Object> out = new ArrayList<>();
        for (Object e : Arrays.asList(elements)) out.add(Mapper.normalize(e));
        return out;
    }

    private static int indexOf(List<Object> list, Object e) {
        for (int i = 0; i < list.size(); i++) {
            if (Mapper.compare(list.get(i), e) == 0) return i;
        }
        return -1;
    }
}
