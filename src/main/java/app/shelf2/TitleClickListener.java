/*
 * Opens ShelfTitleIssuesActivity for the clicked title and passes its id, name and type as extras.
 */
package app.shelf2;

import android.content.Intent;
import android.view.View;
import android.paidlib.activity.ShelfTitleIssuesActivity;

import app.model.TitleItem;

public final class TitleClickListener implements View.OnClickListener {

	public final ShelfTitleAdapter adapter;
	public final TitleItem item;

	public TitleClickListener(ShelfTitleAdapter adapter, TitleItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, ShelfTitleIssuesActivity.class);

		//setting title id to fetch
		intent.putExtra("title_id", item.titleId);

		//setting title name to fetch
		intent.putExtra("title_name", item.name);
		// Type is passed under "title_type" alongside the id and name.
		intent.putExtra("title_type", item.type);

		adapter.context.startActivity(intent);
	}
}
