/*
 * Shows one card per TitleItem: the name, an optional subscription end date, up to four issue
 * thumbnails built by hand into a container, and a "view all" link when the title has more than
 * four issues. Thumbnail clicks go through IssueThumbClickListener to the listener field. The link
 * goes through TitleClickListener to the title's full issue list. Holders are recycled, so each
 * bind resets visibility and empties the thumbnail container before filling it.
 */
package app.shelf2;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.wl.paidlib.R;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.AQuery;

import java.util.ArrayList;

import org.json.JSONException;

import app.model.IssueEntry;
import app.model.TitleItem;

public final class ShelfTitleAdapter extends RecyclerView.Adapter {

	public final Context context;
	public ArrayList<TitleItem> titles;
	/**
	 * Stays null until set from outside; while it is null, thumbnail clicks do nothing.
	 */
	public ShelfCallback listener = null;

	public ShelfTitleAdapter(Context context, ArrayList<TitleItem> titles) {
		this.context = context;
		this.titles = titles;
		new ProgressDialog(context);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflated without a parent.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shelf_title_item, null);
		TitleViewHolder titleViewHolder = new TitleViewHolder(view);
		return titleViewHolder;
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
		TitleItem item = titles.get(position);
		String name = item.name;
		// The literal text "null" counts as a missing name. In that case a recycled holder has
		// its previous text cleared.
		if (name != null && (!name.isEmpty()) && (!name.equalsIgnoreCase("null")))
			titleViewHolder.nameText.setText(name);
		else
			titleViewHolder.nameText.setText("");

		// Hidden first so a recycled holder does not keep a block shown for an earlier title;
		// shown again only when both dates are present.
		titleViewHolder.subscriptionInfo.setVisibility(View.GONE);
		if (item.startDate != null && item.endDate != null) {
			titleViewHolder.subscriptionInfo.setVisibility(View.VISIBLE);
			titleViewHolder.endDateText.setText(Html.fromHtml("<b>Till</b>    " + item.endDate));

		}

		// Emptied before refilling, or thumbnails from the previous title bound to this holder
		// would stack up.
		titleViewHolder.thumbsContainer.removeAllViews();
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ArrayList<IssueEntry> thumbs = titles.get(position).issues;

		// show at most four issue thumbnails per title
		int limit = (thumbs.size() <= 4) ? thumbs.size() : 4;
		// One AQuery per bind, shared by all thumbnails of this title.
		AQuery query = new AQuery(context);
		for (int i = 0; i < limit; i++) {
			IssueEntry issue = thumbs.get(i);

			View element = inflater.inflate(R.layout.shelf_issue_item, null);
			ImageView productImage = element.findViewById(R.id.ivProduct);
			CardView card = element.findViewById(R.id.cv);
			TextView tvIssueName = element.findViewById(R.id.tvIssueName);

			try{
				String url = issue.images.getString("300");
				// A missing "300" key throws JSONException, which is caught; the thumbnail is
				// still added, without an image.
				query.id(productImage).image(url, true, true, 0, 0, null, -1);
			}catch(JSONException e){
				e.printStackTrace();
			}

			String thumbName = issue.name;
			// Each thumbnail view is newly inflated, so a missing name simply leaves the text
			// unset.
			if(thumbName != null && (!thumbName.isEmpty()) && (!thumbName.equalsIgnoreCase("null"))) //set issue name
				tvIssueName.setText(thumbName);

			titleViewHolder.thumbsContainer.addView(element);
			card.setOnClickListener(new IssueThumbClickListener(this, issue));
		}
		// Based on issueCount, not on the list size; for example, issueCount 6 with four
		// thumbnails shows the link. INVISIBLE keeps the link's space in the layout.
		if (item.issueCount > 4) {
			titleViewHolder.viewAllText.setVisibility(View.VISIBLE);
			titleViewHolder.viewAllText.setOnClickListener(new TitleClickListener(this, item));
		}
		else
			titleViewHolder.viewAllText.setVisibility(View.INVISIBLE);
	}

	@Override
	public int getItemCount() {
		return titles.size();
	}

}
