/*
 * Runs when the user confirms removing a cart item. It shows CartActivity's progress dialog, logs
 * an analytics event and posts a form with the session key, cart id and item id to the remove-item
 * endpoint. The activity's CartSyncTask is passed to DataLoader as the callback for the reply.
 */
package android.paidlib.activity;

import android.content.DialogInterface;
import android.wl.paidlib.helper.Helper;

import app.library.CartSyncTask;
import app.storage.SessionStore;
import app.request.DataLoader;

import java.util.HashMap;

public final class CartRemoveConfirmListener implements DialogInterface.OnClickListener {

    public final CartActivity activity;

    public CartRemoveConfirmListener(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.progressDialog.setMessage("Please wait");
        activity.progressDialog.show();
        Helper.AnalyticsEvent("cart-item-delete:" + activity.productId, "clicked", "CartActivity", 0);
        CartSyncTask cartTask = activity.cartLoader;
        // The cart and item ids are set on the row tap.
        String cartId = activity.cartId;
        String itemId = activity.itemId;
        // The app's package name is sent as the src query parameter.
        String url = "https://api.content.example/v1/cart/removeitem/?src=" + cartTask.context.getPackageName();
        DataLoader loader = new DataLoader(cartTask.context, cartTask);
        HashMap<String, String> params = new HashMap<>();
        // If reading the session key throws, the error is printed and the form is still posted
        // with the entries put before the failure, which may be none.
        try {
            params.put("session_key", SessionStore.getSessionKey(cartTask.context));
            params.put("cart_id", cartId);
            params.put("item_id", itemId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        loader.postForm(url, "remove.cart.item.volley.tag", params);
    }
}
