/*
 * Opens the title description screen for the collection item at a fixed position in a result list.
 * It sends the item's title id as the "title_id" extra.
 */
package android.paidlib.activity;

import android.content.Intent;
import android.view.View;

import app.model.CollectionItem;

import java.util.ArrayList;

public final class OpenTitleClickListener implements View.OnClickListener {

    public final SearchCollectionActivity activity;
    public final ArrayList items;
    public final int position;

    public OpenTitleClickListener(SearchCollectionActivity activity, ArrayList items, int position) {
        this.activity = activity;
        this.items = items;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The intent is built with the activity's selfActivity2 field as context, while the
        // activity itself starts it.
        Intent intent = new Intent(this.activity.selfActivity2, TitleDescriptionActivity.class);
        intent.putExtra("title_id", ((CollectionItem) this.items.get(this.position)).titleId);
        this.activity.startActivity(intent);
    }
}
