/*
 * Runs once from PurchaseHandler's delayed post. It closes the progress dialog if it is still
 * showing, opens ShelfActivity with IS_PURCHASED set to true, and then finishes the purchasing
 * activity, which must be an Activity.
 */
package app.shelf2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.paidlib.activity.ShelfActivity;

/**
 * Handles redirection to {@link android.paidlib.activity.ShelfActivity} after successful purchase
 * */
public final class ShelfRedirectTask implements Runnable {

	public final Handler handler;
	public final PurchaseHandler purchaseHandler;

	public ShelfRedirectTask(PurchaseHandler purchaseHandler, Handler handler) {
		this.purchaseHandler = purchaseHandler;
		this.handler = handler;
	}

    @Override
	public void run() {
		Dialog dialog = purchaseHandler.progressDialog;
		// The dialog is dismissed only if it still exists and is showing.
		if(dialog!=null && dialog.isShowing()){
			purchaseHandler.progressDialog.dismiss();
			purchaseHandler.progressDialog = null;
		}

		Intent intent = new Intent(purchaseHandler.context, ShelfActivity.class);
		intent.putExtra("IS_PURCHASED", true);

		purchaseHandler.context.startActivity(intent);

		((Activity) purchaseHandler.context).finish();

		if(handler != null) {
			// Drops any further pending posts of this runnable on the handler.
			handler.removeCallbacks(this);
		}
	}
}
