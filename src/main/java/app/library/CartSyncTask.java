/*
 * Sends cart requests, each through a new DataLoader, and turns the tagged answers into listener
 * calls on the Activity it was built with. At every answer that Activity is checked for
 * CartListener or CartResponseListener, and the answer is dropped if it lacks the matching one. A
 * load answer becomes a parsed CartResponse or an error code. An add answer becomes onAddedToCart
 * or a code-and-message body. A removal answer maps success to onLoadingFinish and failure to
 * onLoadingStart. showOnCart is stored by addToCart and echoed back with the answer, so each
 * answer carries the value from the most recent addToCart call.
 */
package app.library;

import android.app.Activity;
import android.content.Context;
import android.wl.paidlib.constant.Constant;

import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

import app.listener.CartListener;
import app.listener.CartResponseListener;
import app.model.CartItem;
import app.model.CartResponse;
import app.request.DataLoader;
import app.request.LoaderCallback;
import app.storage.SessionStore;

/**
 * Loads the signed-in user's cart and adds items to it, reporting to the screen that started it
 * (a CartListener and/or CartResponseListener). Also receives the answer of an item removal.
 */
public final class CartSyncTask implements LoaderCallback {
    public static final String LOAD_TAG = "load.cart.volley.tag";
    public static final String ADD_TAG = "add.cart.item.volley.tag";
    public static final String REMOVE_TAG = "remove.cart.item.volley.tag";

    public final Context context;
    public boolean showOnCart;

    public CartSyncTask(Activity activity) {
        this.context = activity;
    }

    /** Loads the cart for the badge count. */
    public void sync() {
        load();
    }

    public void load() {
        // Each call builds its own DataLoader that answers back into this task under LOAD_TAG.
        new DataLoader(context, this).fetchFresh(Constant.LOAD_CART_API, LOAD_TAG);
    }

    public void addToCart(String volumeId, String publicationId, boolean showOnCart) {
        this.showOnCart = showOnCart;
        HashMap<String, String> params = new HashMap<>();
        // The session key is read from SessionStore at the moment addToCart runs, so the add uses
        // whatever session is current then.
        params.put("session_key", SessionStore.getSessionKey(context));
        params.put("vol_id", volumeId);
        params.put("title_id", publicationId);
        new DataLoader(context, this).postForm(Constant.CART_ADD_URL, ADD_TAG, params);
    }

    @Override
    public void VPreExecute() {
    }

    @Override
    public void VResponse(JSONObject response, String tag) {
        // ok needs a non-null response with status true. code is 0 whenever there is no error
        // object, which is also the code VError reports.
        boolean ok = response != null && response.optBoolean("status");
        JSONObject error = response == null ? null : response.optJSONObject("error");
        int code = error == null ? 0 : error.optInt("code");
        if (LOAD_TAG.equals(tag)) {
            // Load answers reach the screen only if it implements CartListener; otherwise they are
            // dropped without notice.
            if (!(context instanceof CartListener)) {
                return;
            }
            CartListener listener = (CartListener) context;
            if (ok) {
                // parseCart returns null for missing data, so a successful status without data
                // still reaches the listener, as a null cart.
                listener.onCartCountLoaded(parseCart(response.optJSONObject("data")));
            } else {
                listener.onErrorCode(code);
            }
        } else if (ADD_TAG.equals(tag)) {
            if (!(context instanceof CartResponseListener)) {
                return;
            }
            CartResponseListener listener = (CartResponseListener) context;
            if (ok) {
                listener.onAddedToCart(showOnCart);
            } else {
                // With no error object the body is code 0 with "Unable to add to cart". An error
                // object that has no message gives an empty message, because optString defaults to
                // "".
                listener.onCartResponse(errorBody(code, error == null ? "Unable to add to cart" : error.optString("message")), showOnCart);
            }
        } else if (REMOVE_TAG.equals(tag) && context instanceof CartListener) {
            if (ok) {
                ((CartListener) context).onLoadingFinish();
            } else {
                ((CartListener) context).onLoadingStart();
            }
        }
    }

    @Override
    public void VError(VolleyError error, String tag) {
        // Transport errors repeat the failure branches of VResponse with code 0 and the default
        // add message, so listeners see the same calls whatever kind of failure occurred.
        if (LOAD_TAG.equals(tag) && context instanceof CartListener) {
            ((CartListener) context).onErrorCode(0);
        } else if (ADD_TAG.equals(tag) && context instanceof CartResponseListener) {
            ((CartResponseListener) context).onCartResponse(errorBody(0, "Unable to add to cart"), showOnCart);
        } else if (REMOVE_TAG.equals(tag) && context instanceof CartListener) {
            ((CartListener) context).onLoadingStart();
        }
    }

    /**
     * Builds the {code, message} object that onCartResponse receives.
     */
    private static JSONObject errorBody(int code, String message) {
        JSONObject body = new JSONObject();
        try {
            body.put("code", code);
            body.put("message", message);
        } catch (JSONException ignored) {
        }
        return body;
    }

    /**
     * Returns null for null data. Otherwise total defaults to "0" and grandTotal to total, so
     * {"total":"120"} gives 120 for both. A missing items array leaves the item list empty.
     */
    public static CartResponse parseCart(JSONObject data) {
        if (data == null) {
            return null;
        }
        CartResponse cart = new CartResponse();
        cart.cartId = data.optString("cart_id");
        cart.total = data.optString("total", "0");
        cart.grandTotal = data.optString("grand_total", cart.total);
        JSONArray items = data.optJSONArray("items");
        for (int i = 0; items != null && i < items.length(); i++) {
            // Each element of items must be a JSON object: optJSONObject returns null for anything
            // else, and the reads below would then throw.
            JSONObject o = items.optJSONObject(i);
            CartItem item = new CartItem();
            item.itemId = o.optString("item_id");
            item.productId = o.optString("product_id");
            item.title = o.optString("title");
            // name falls back to title when absent, and listPrice falls back to price.
            item.name = o.optString("name", item.title);
            item.price = o.optString("price", "0");
            item.listPrice = o.optString("list_price", item.price);
            item.imageUrl = o.optString("image_url");
            cart.items.add(item);
        }
        return cart;
    }
}
