/*
 * Handles the server reply to an add-to-cart request made from TitleDescriptionActivity. A reply
 * with status true and data.result true, or with status false and error code 1202, opens
 * CheckoutActivity when the network is up. Any other reply ends in a toast showing the server's
 * error message, or "No Network" when there is no message. Every path of onSuccess and of onError
 * ends by dismissing the activity's loadingDialog if it is showing.
 */
package android.paidlib.activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;
import android.wl.paidlib.helper.Helper;

import app.request.JsonCallback;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public final class AddToCartListener implements JsonCallback {

    public final TitleDescriptionActivity activity;

    public AddToCartListener(TitleDescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        if (response.optBoolean("status")) {
            // data.result true means the item went into the cart, so the user is sent on to
            // checkout.
            if (response.optJSONObject("data").optBoolean("result")) {
                if (!Helper.isNetworkAvailable(activity.activity)) {
                    Toast.makeText(activity.activity, "No Network", Toast.LENGTH_LONG).show();
                }else{
                    Intent cartIntent = new Intent(activity.activity, CheckoutActivity.class);
                    activity.startActivity(cartIntent);
                }
            }
            else{
                Toast.makeText(activity.activity, "No Network", Toast.LENGTH_LONG).show();
            }
        }
        else{
            String msg = "";
            // When the reply has no "error" object, the chained call throws. The catch then leaves
            // msg empty, so the fallback toast is used.
            try {
                msg = response.optJSONObject("error").optString("message");
            } catch (Exception e) {
                e.printStackTrace();
            }
            JSONObject error = response.optJSONObject("error");
            // Error code 1202 takes the same path as success and opens checkout instead of showing
            // the error.
            if (error != null && error.optInt("code")==1202) {
                if (!Helper.isNetworkAvailable(activity.activity)) {
                    Toast.makeText(activity.activity, "No Network", Toast.LENGTH_LONG).show();
                }else{
                    Intent cartIntent = new Intent(activity.activity, CheckoutActivity.class);
                    activity.startActivity(cartIntent);
                }
            }
            else if (Helper.isContainValue(msg)){
                Toast.makeText(activity.activity, msg, Toast.LENGTH_LONG).show();
            }
            else{
                Toast.makeText(activity.activity, "No Network", Toast.LENGTH_LONG).show();
            }
        }
        // The dialog is dismissed only after the toast or intent, so it stays up for the whole
        // handling. The null and isShowing checks cover a dialog that was never created or is
        // already closed.
        Dialog alertDialog = activity.loadingDialog;
        if (alertDialog != null && alertDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public final void onError(VolleyError error) {
        Dialog alertDialog = activity.loadingDialog;
        if (alertDialog != null && alertDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        Toast.makeText(activity.activity, "No Network", Toast.LENGTH_LONG).show();
    }
}
