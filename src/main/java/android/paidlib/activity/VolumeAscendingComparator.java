/*
 * Comparator on the order field; comparing boxed values with compareTo gives the correct sign for
 * any pair of ints, extremes included.
 */
package android.paidlib.activity;

import app.model.DigicaseItem;

import java.util.Comparator;

/**
 * Sorts by order, lowest first: orders 1, 3, 2 become 1, 2, 3.
 */
public final class VolumeAscendingComparator implements Comparator<DigicaseItem> {
    @Override // java.util.Comparator
    public final int compare(DigicaseItem first, DigicaseItem second) {
        return Integer.valueOf(first.order).compareTo(Integer.valueOf(second.order));
    }
}
