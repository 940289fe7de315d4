/*
 * Holds the image, name and price views of one cart row; CartAdapter tags it onto the row.
 */
package app.shelf2;

import android.widget.ImageView;
import android.widget.TextView;

public final class CartItemViewHolder {

    public ImageView image;
    public TextView nameText;
    public TextView priceText;
}
