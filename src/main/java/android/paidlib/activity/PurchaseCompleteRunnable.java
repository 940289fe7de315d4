/*
 * Moves the user from checkout to the shelf when run on a Handler. It closes and clears the
 * checkout activity's purchase dialog, opens ShelfActivity with IS_PURCHASED set to true and
 * finishes the current activity. Finally it removes any further posts of itself from the handler.
 */
package android.paidlib.activity;

import android.content.Intent;
import android.os.Handler;

public final class PurchaseCompleteRunnable implements Runnable {

    public final Handler handler;
    public final CheckoutActivity.JavaScriptInterface jsInterface;

    public PurchaseCompleteRunnable(CheckoutActivity.JavaScriptInterface jsInterface, Handler handler) {
        this.jsInterface = jsInterface;
        this.handler = handler;
    }

    @Override
    public final void run() {
        if (jsInterface.activity.purchaseDialog != null && jsInterface.activity.purchaseDialog.isShowing()) {
            jsInterface.activity.purchaseDialog.dismiss();
            // The field is cleared so that a later run finds no dialog to dismiss.
            jsInterface.activity.purchaseDialog = null;
        }
        Intent shelfIntent = new Intent(jsInterface.activity.currentActivity, ShelfActivity.class);
        shelfIntent.putExtra("IS_PURCHASED", true);
        jsInterface.activity.startActivity(shelfIntent);
        jsInterface.activity.currentActivity.finish();
        Handler scheduler = handler;
        if (scheduler != null) {
            // This removes copies of this runnable that are still queued, so the shelf is not
            // opened twice.
            scheduler.removeCallbacks(this);
        }
    }
}
