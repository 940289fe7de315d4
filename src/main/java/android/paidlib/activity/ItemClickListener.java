/*
 * Opens the viewer for the collection item at a fixed position in a result list. It passes the
 * item id as a string, with the item's viewer type, name and image address.
 */
package android.paidlib.activity;

import android.view.View;

import app.library.ViewerHelper;

import app.model.CollectionItem;

import java.util.ArrayList;

public final class ItemClickListener implements View.OnClickListener {

    public final SearchCollectionActivity activity;
    public final ArrayList items;
    public final int position;

    public ItemClickListener(SearchCollectionActivity activity, ArrayList items, int position) {
        this.activity = activity;
        this.items = items;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The position is captured when the listener is created, so the click reads whatever
        // element holds that index at click time.
        CollectionItem item = (CollectionItem) this.items.get(this.position);
        new ViewerHelper(this.activity.activity).gotoViewer("" + item.id, Boolean.FALSE, item.viewerType, item.name, item.imageUrl);
    }
}
