/*
 * Handles a tap on a cart row. It copies that item's title and ids into CartActivity fields, then
 * asks the user to confirm removal in an alert dialog whose OK button hands off to
 * CartRemoveConfirmListener.
 */
package android.paidlib.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;
import android.wl.paidlib.helper.Helper;

import app.model.CartItem;

public final class CartItemClickListener implements AdapterView.OnItemClickListener {

    public final CartActivity activity;

    public CartItemClickListener(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // Offline taps stop here, before any field changes or a dialog opens.
        if (!Helper.isNetworkAvailable(activity.activity)) {
            Toast.makeText(activity.activityCopy, "No Network", Toast.LENGTH_SHORT).show();
            return;
        }
        // CartRemoveConfirmListener reads these fields.
        activity.itemTitle = ((CartItem) activity.cartItems.get(position)).title;
        // position indexes cartItems directly, so the list must be in the same order as the
        // adapter's rows.
        activity.productId = ((CartItem) activity.cartItems.get(position)).productId;
        // The cart id comes from the whole cart's data, so it is the same for every row.
        activity.cartId = activity.cartData.cartId;
        activity.itemId = ((CartItem) activity.cartItems.get(position)).itemId;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.activityCopy);
        builder.setTitle(activity.itemTitle);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setMessage("This item will be removed.");
        builder.setNegativeButton("Cancel", new NoOpDialogListener());
        builder.setPositiveButton("OK", new CartRemoveConfirmListener(activity));
        builder.show();
    }
}
