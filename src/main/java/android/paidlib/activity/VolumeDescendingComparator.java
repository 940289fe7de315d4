/*
 * Orders items by order, highest first, by comparing the second item to the first; it matches
 * TitleVolumeComparator.
 */
package android.paidlib.activity;

import app.model.DigicaseItem;

import java.util.Comparator;

public final class VolumeDescendingComparator implements Comparator<DigicaseItem> {
    @Override // java.util.Comparator
    public final int compare(DigicaseItem first, DigicaseItem second) {
        return Integer.valueOf(second.order).compareTo(Integer.valueOf(first.order));
    }
}
