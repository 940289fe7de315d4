/*
 * Handles the toolbar menu of one issue row. Read opens the viewer, and download starts a download
 * through Viewerlib. Add-to-cart and buy both call CartSyncTask.addToCart and differ only in its
 * last flag. The issue, image URL and price are fixed when the row is bound.
 */
package app.shelf2;

import android.view.MenuItem;
import android.wl.paidlib.R;
import android.wl.paidlib.helper.Helper;

import androidx.appcompat.widget.Toolbar;

import com.android.viewerlib.Viewerlib;

import app.library.CartSyncTask;
import app.library.ViewerHelper;
import app.model.CollectionItem;
import app.shelf.CartBaseActivity;

public final class IssueMenuListener implements Toolbar.OnMenuItemClickListener {

	public final IssueListAdapter adapter;
	public final CollectionItem issue;
	public final String imageUrl;
	public final double price;

	public IssueMenuListener(IssueListAdapter adapter, CollectionItem issue, String imageUrl, double price) {
		this.adapter = adapter;
		this.issue = issue;
		this.imageUrl = imageUrl;
		this.price = price;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		// The adapter's context must be a CartBaseActivity, or this cast throws; the task is built
		// on every click, even for read and download.
		CartSyncTask cart = new CartSyncTask((CartBaseActivity) adapter.context);
		if(item.getItemId() == R.id.card_read) {
			new ViewerHelper(adapter.context).gotoViewer(issue.id +"", false, issue.viewerType, issue.name, imageUrl);

		} else if (item.getItemId() == R.id.card_download) {
			Helper.AnalyticsEvent("download-free-title-list", "clicked", "title-list", 0);
			// price is sent as its string form, so 49.0 becomes "49.0".
			Viewerlib.getInstance().downloadViewer(issue.id +"", issue.type, true, issue.name,
					imageUrl, issue.publicationId, issue.alternateName,
					issue.description, String.valueOf(price));

		}
		else if(item.getItemId() == R.id.card_addToCart) {
			// Add-to-cart passes false; buy passes true.
			cart.addToCart(issue.id, issue.publicationId, false);
		} else if(item.getItemId() == R.id.card_buy){
			cart.addToCart(issue.id, issue.publicationId, true);
		}
		// Reports the click as handled for any item, including ids not matched above.
		return true;

	}
}
