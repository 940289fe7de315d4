package app.model;

import java.util.ArrayList;

/**
 * The user's cart as the cart call returns it.
 */
public class CartResponse {
    public String cartId;
    public ArrayList<CartItem> items = new ArrayList<>();
    public String total;
    public String grandTotal;
}
