package app.listener;

import app.model.CartResponse;

/**
 * Receives the cart and the outcome of removing an item.
 */
public interface CartListener {
    void onCartCountLoaded(CartResponse cartResponse);

    /** Removing an item failed. */
    void onLoadingStart();

    /** An item was removed. */
    void onLoadingFinish();

    void onErrorCode(int code);
}
