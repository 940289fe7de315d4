/*
 * Lists the checkout routes of the purchase sheet as plain text rows, one per PurchaseOption. Each
 * bind attaches an OptionClickListener that holds the option, and a tap passes it to the current
 * selectionListener. The options list is held by reference, so changes need a notify call from the
 * caller.
 */
package app.shelf2;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.viewer.PurchaseOption;

/**
 * The checkout routes of the purchase sheet, one tappable row each.
 */
public final class ShareSaveOptionsAdapter extends RecyclerView.Adapter<ShareSaveOptionsAdapter.OptionHolder> {
    public final ArrayList<PurchaseOption> options;
    public SelectionListener selectionListener;

    public ShareSaveOptionsAdapter(ArrayList<PurchaseOption> options) {
        this.options = options;
    }

    /**
     * The listener can be set or replaced at any time, because each tap reads it again.
     */
    public void setSelectionListener(SelectionListener listener) {
        selectionListener = listener;
    }

    @Override
    public OptionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // Sixteen dp are turned into pixels for the current density, so rows keep the same spacing
        // on every screen.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, parent.getResources().getDisplayMetrics());
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new OptionHolder(row);
    }

    @Override
    public void onBindViewHolder(OptionHolder holder, int position) {
        // Only the option's title is shown, and the whole row is the tap target.
        PurchaseOption option = options.get(position);
        ((TextView) holder.itemView).setText(option.getTitle());
        // A new listener on every bind keeps a recycled row tied to its current option.
        holder.itemView.setOnClickListener(new OptionClickListener(this, option));
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public static final class OptionHolder extends RecyclerView.ViewHolder {
        public OptionHolder(View itemView) {
            super(itemView);
        }
    }

    public static final class OptionClickListener implements View.OnClickListener {
        public final ShareSaveOptionsAdapter adapter;
        public final PurchaseOption option;

        public OptionClickListener(ShareSaveOptionsAdapter adapter, PurchaseOption option) {
            this.adapter = adapter;
            this.option = option;
        }

        @Override
        public void onClick(View view) {
            // A tap before any listener is set is ignored.
            if (adapter.selectionListener != null) {
                adapter.selectionListener.onOptionSelected(option);
            }
        }
    }
}
