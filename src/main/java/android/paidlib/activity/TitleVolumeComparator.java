/*
 * Orders items by their order field, highest first: orders 1, 3, 2 become 3, 2, 1.
 */
package android.paidlib.activity;

import app.model.DigicaseItem;

import java.util.Comparator;

public final class TitleVolumeComparator implements Comparator<DigicaseItem> {
    @Override // java.util.Comparator
    public final int compare(DigicaseItem first, DigicaseItem second) {
        return Integer.valueOf(second.order).compareTo(Integer.valueOf(first.order));
    }
}
