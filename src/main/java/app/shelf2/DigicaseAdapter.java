/*
 * Shows the packs of a title as a list of rows, each with the pack title and a formatted price.
 * Every bind attaches a PackClickListener that holds the pack, and a tap passes that pack to
 * selectionListener through onSelectionChanged. The items list is held by reference, so the caller
 * must notify the adapter after changing it.
 */
package app.shelf2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.wl.paidlib.R;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.model.DigicaseItem;

/**
 * The packs of a title as a plain list (title and price); a tap hands the pack to the selection
 * listener to buy.
 */
public final class DigicaseAdapter extends RecyclerView.Adapter<DigicaseAdapter.PackHolder> {
    public final Context context;
    public final ArrayList<DigicaseItem> items;
    public final String coverUrl;
    public PurchaseListener selectionListener;

    public DigicaseAdapter(Context context, ArrayList<DigicaseItem> items, String coverUrl) {
        this.context = context;
        this.items = items;
        this.coverUrl = coverUrl;
    }

    @Override
    public PackHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent only for layout params and is not attached, because
        // RecyclerView adds it itself.
        return new PackHolder(LayoutInflater.from(context).inflate(R.layout.item_digicase_group_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PackHolder holder, int position) {
        DigicaseItem item = items.get(position);
        holder.title.setText(item.title);
        // The price text comes from the shared formatter on DigicaseItemAdapter's companion, so
        // both adapters show prices the same way.
        holder.price.setText(DigicaseItemAdapter.Companion.formatPrice(item));
        // A new listener on each bind keeps a recycled row tied to the pack it currently shows.
        holder.itemView.setOnClickListener(new PackClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class PackHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView price;

        public PackHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tvTitle);
            price = view.findViewById(R.id.tvPrice);
        }
    }

    public static final class PackClickListener implements View.OnClickListener {
        public final DigicaseAdapter adapter;
        public final DigicaseItem item;

        public PackClickListener(DigicaseAdapter adapter, DigicaseItem item) {
            this.adapter = adapter;
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            // selectionListener is read at tap time, so it can be set or replaced after binding;
            // while it is null the tap is ignored.
            if (adapter.selectionListener != null) {
                adapter.selectionListener.onSelectionChanged(item);
            }
        }
    }
}
