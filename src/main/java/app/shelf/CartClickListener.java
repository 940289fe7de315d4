/*
 * Opens the cart screen when the cart icon built in CartBaseActivity.onPrepareOptionsMenu is
 * clicked, if the network is available, and otherwise shows a "No Network" toast through the
 * activity.
 */
package app.shelf;

import android.content.Intent;
import android.view.View;
import android.paidlib.activity.CartActivity;
import android.wl.paidlib.helper.Helper;

public final class CartClickListener implements View.OnClickListener
{
    public final CartBaseActivity activity;

    public CartClickListener(CartBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The network check uses selfActivity, which setupToolbar sets.
        if(Helper.isNetworkAvailable(this.activity.selfActivity)) {
            Intent intent = new Intent(this.activity.hostActivity, CartActivity.class);
            // A cart screen already on top is reused.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            this.activity.startActivity(intent);
            return;
        }
        this.activity.showToast("No Network");
    }
}
