/*
 * Lists countries for a picker, one plain text row per ISO code shown by its country name. Each
 * bind attaches a click listener that holds that row's code and passes it to the adapter's
 * listener when the row is tapped.
 */
package app.shelf2;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import app.shelfdata.DialogListener;

/**
 * The country picker: one row per ISO code, shown by name; a tap hands the code to the listener.
 */
public final class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryHolder> {
    public final String[] isoCodes;
    public DialogListener listener;

    public CountryAdapter(String[] isoCodes) {
        this.isoCodes = isoCodes;
    }

    @Override
    public CountryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // Twelve dp are turned into pixels for this screen's density, so the padding looks the
        // same size on any display.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CountryHolder(row);
    }

    @Override
    public void onBindViewHolder(CountryHolder holder, int position) {
        String iso = isoCodes[position];
        ((TextView) holder.itemView).setText(new Locale("", iso).getDisplayCountry());
        // A fresh listener on every bind means a recycled row reports its current code and not the
        // one from its earlier position.
        holder.itemView.setOnClickListener(new CountryClickListener(this, iso));
    }

    @Override
    public int getItemCount() {
        return isoCodes.length;
    }

    public static final class CountryHolder extends RecyclerView.ViewHolder {
        public CountryHolder(View itemView) {
            super(itemView);
        }
    }

    public static final class CountryClickListener implements View.OnClickListener {
        public final CountryAdapter adapter;
        public final String iso;

        public CountryClickListener(CountryAdapter adapter, String iso) {
            this.adapter = adapter;
            this.iso = iso;
        }

        @Override
        public void onClick(View view) {
            // listener is read at tap time, so it can be set after the rows are bound; while it is
            // null a tap does nothing.
            if (adapter.listener != null) {
                adapter.listener.onItemSelected(iso);
            }
        }
    }
}
