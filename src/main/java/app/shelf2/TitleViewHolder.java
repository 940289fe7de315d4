/*
 * Looks up the title name, thumbnail container, subscription block, end date and view-all views
 * once per created holder. ShelfTitleAdapter's bind then only sets their contents and visibility.
 * These ids must exist in the shelf_title_item layout, or the fields are null.
 */
package app.shelf2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.wl.paidlib.R;

import androidx.recyclerview.widget.RecyclerView;

public final class TitleViewHolder extends RecyclerView.ViewHolder {

	public final TextView nameText;
	public final LinearLayout thumbsContainer;
	public final LinearLayout subscriptionInfo;
	public final TextView endDateText, viewAllText;

	public TitleViewHolder(View itemView) {
		super(itemView);
		nameText = itemView.findViewById(R.id.tvTitleName);
		thumbsContainer = itemView.findViewById(R.id.llThumbsContainer);
		subscriptionInfo = itemView.findViewById(R.id.llSubscriptionInfo);
		endDateText = itemView.findViewById(R.id.tvEndDate);
		viewAllText = itemView.findViewById(R.id.viewAllTV);
	}
}
