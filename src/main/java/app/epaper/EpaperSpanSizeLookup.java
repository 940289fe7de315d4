/*
 * Gives every grid position both of the two spans, so each entry fills a full row.
 */
package app.epaper;

import androidx.recyclerview.widget.GridLayoutManager;

public final class EpaperSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final EpaperHomeFragment fragment;

    public EpaperSpanSizeLookup(EpaperHomeFragment epaperHomeFragment) {
        this.fragment = epaperHomeFragment;
    }

    @Override
    public final int getSpanSize(int position) {
        // Headers, native ads and banner ads return 2 here, and all other types return 2 below,
        // read through the fragment's adapter.
        if (this.fragment.adapter.getItemViewType(position) == 1 || this.fragment.adapter.getItemViewType(position) == 3 || this.fragment.adapter.getItemViewType(position) == 4) {
            return 2;
        }
        this.fragment.adapter.getItemViewType(position);
        return 2;
    }
}
