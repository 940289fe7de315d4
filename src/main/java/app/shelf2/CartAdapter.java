/*
 * Binds cart items to list rows: each row shows the item's name, a price label and an image loaded
 * through Helper.loadImage. A holder is built and tagged only on a newly inflated row, and only
 * when no recycled view is passed in; otherwise the tag of the passed view is reused. Prices
 * arrive as strings and are parsed again on every bind.
 */
package app.shelf2;

import android.content.Context;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.wl.paidlib.R;
import android.paidlib.activity.CartActivity;
import android.wl.paidlib.helper.Helper;

import java.util.ArrayList;

import app.model.CartItem;

public final class CartAdapter extends BaseAdapter {

    /**
     * Used both to get the inflater service and to load row images.
     */
    public final Context context;
    public final ArrayList<CartItem> items;

    public CartAdapter(CartActivity context, ArrayList<CartItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // The row count follows the shared list, so changes to it appear after the list view
        // refreshes.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the CartItem at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated on every call, but it becomes the row only when no recycled view was passed in.
        View element = inflater.inflate(R.layout.cart_item, null);
        if (view == null) {
            CartItemViewHolder holder = new CartItemViewHolder();
            holder.image = element.findViewById(R.id.iv_item_image);
            holder.nameText = element.findViewById(R.id.tv_item_name);
            holder.priceText = element.findViewById(R.id.tv_item_price);
            element.setTag(holder);
            view = element;
        }
        CartItemViewHolder holder = (CartItemViewHolder) view.getTag();

        String url = items.get(position).imageUrl;
        holder.nameText.setText(items.get(position).name);
        // A price of zero or below shows "Free"; a price string that is not a number makes
        // parseDouble throw.
        if (Double.parseDouble(items.get(position).price) > 0){
            double discountedPrice = Double.parseDouble(items.get(position).price);
            double price = Double.parseDouble(items.get(position).listPrice);
            // Example: price "120" with listPrice "99" shows "INR 120.00" struck through, then
            // "INR 99.00" on the next line.
            if (discountedPrice > price) {
                // show both prices and strike through the first, higher one
                holder.priceText.setText("INR " + String.format("%.2f", discountedPrice), TextView.BufferType.SPANNABLE);
                // len marks where the first price ends, so the strike covers only that line; "INR
                // 120.00" gives a span of 0 to 10.
                int len = holder.priceText.getText().length();
                holder.priceText.setText(holder.priceText.getText() + System.getProperty("line.separator") + "INR " + String.format("%.2f", price));
                // The cast relies on the SPANNABLE buffer type set above, which setText without a
                // type keeps.
                Spannable spannable = (Spannable) holder.priceText.getText();
                spannable.setSpan(new StrikethroughSpan(), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else
                holder.priceText.setText("INR " + String.format("%.2f", Double.parseDouble(items.get(position).price)));
        }
        else
            holder.priceText.setText("Free");

        Helper.loadImage(context, url, holder.image, null);

        return view;
    }

}
