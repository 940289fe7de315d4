package app.model;

/**
 * One cart row; price and listPrice are decimal strings.
 */
public class CartItem {
    public String itemId;
    public String productId;
    public String title;
    public String name;
    public String price;
    public String listPrice;
    public String imageUrl;
}
