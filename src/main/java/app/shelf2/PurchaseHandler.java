/*
 * Reacts to a payment result JSON. When "status" is true, it shows a toast and a non-cancelable
 * progress dialog, then posts ShelfRedirectTask to run five seconds later. When it is false, it
 * shows a failure toast and finishes the activity.
 */
package app.shelf2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles purchase verification and post-purchase redirection
 * */
public final class PurchaseHandler {

	public final Context context;
	/**
	 * Set on success and cleared by ShelfRedirectTask once dismissed.
	 */
	public ProgressDialog progressDialog;

	public PurchaseHandler(Context context) {
		this.context = context;
	}

	public void handlePurchaseResponse(JSONObject payment) throws JSONException {

		// getBoolean throws JSONException when "status" is missing or not a boolean.
		if (payment.getBoolean("status")) {

			Toast.makeText(context.getApplicationContext(), "Purchase successful. Item(s) added to your shelf.",
					Toast.LENGTH_LONG).show();

			progressDialog = ProgressDialog.show(context, "", "Adding volume to your shelf please wait...", true);

			// new Handler() binds to the calling thread's Looper, so this must be called on a
			// thread that has one.
			Handler handler = new Handler();
			handler.postDelayed(new ShelfRedirectTask(this, handler), 5000L);
		}
		else {
			// The context must be an Activity here, or the cast below throws.
			Toast.makeText(context, "Unable to Purchase.", Toast.LENGTH_LONG).show();
			((Activity) context).finish();
		}
	}
}
