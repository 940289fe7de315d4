package app.listener;

import org.json.JSONObject;

/**
 * Receives the outcome of adding an item to the cart.
 */
public interface CartResponseListener {
    /** The server refused the item; body holds its code and message. */
    void onCartResponse(JSONObject body, Boolean showOnCart);

    void onAddedToCart(Boolean showOnCart);
}
