/*
 * Fills the home drawer from IconMenuItem rows and uses each item's position field as its view
 * type. Type 0 is an entry, type 1 a section title and type 2 the account header.
 * onCreateViewHolder styles a row by its type, and onBindViewHolder sets the text, the icon and
 * the tap target. Header taps go to headingClickListener, and entry taps go to itemClickListener
 * with the list index.
 */
package app.shelf2;

import android.graphics.Color;
import android.graphics.Typeface;
import android.paidlib.activity.HomeActivity;
import android.paidlib.activity.IconMenuItem;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.android.iconify.IconDrawable;

import java.util.ArrayList;

import app.common.SsoNavigator;

/**
 * Rows of the home drawer: the header (position 2, opens profile or sign-in), section titles
 * (position 1) and entries with an icon (position 0, handed to itemClickListener by index).
 */
public final class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.RowHolder> {
    public final HomeActivity activity;
    public final ArrayList<IconMenuItem> items;
    public IntCallback itemClickListener;
    public SsoNavigator headingClickListener;

    public DrawerAdapter(HomeActivity activity, ArrayList<IconMenuItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the item's own type as the view type means RecyclerView only reuses a row for an
        // item of the same type, so styling set when the row is made stays correct.
        return items.get(position).position;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // These defaults apply to all three types. The section and header types then override
        // color, weight, size or background.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, parent.getResources().getDisplayMetrics());
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setCompoundDrawablePadding(pad);
        row.setTextColor(Color.BLACK);
        if (viewType == 1) {
            row.setTypeface(Typeface.DEFAULT_BOLD);
            row.setTextColor(Color.DKGRAY);
        } else if (viewType == 2) {
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            row.setBackgroundColor(Color.LTGRAY);
        }
        return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        IconMenuItem item = items.get(position);
        TextView row = (TextView) holder.itemView;
        // The header's label shows the sign-in state at bind time, so the row must be bound again
        // after the user signs in or out. It returns before the icon step, so the header never
        // gets an icon.
        if (item.position == 2) {
            row.setText(activity.loggedIn ? "My Account" : "Login / Sign up");
            row.setOnClickListener(new HeaderClickListener(this));
            return;
        }
        row.setText(item.title);
        // With no icon, drawables are cleared so a recycled entry does not keep an old icon. Icons
        // are drawn black at 20 dp.
        row.setCompoundDrawablesWithIntrinsicBounds(item.icon == null ? null : new IconDrawable(activity, item.icon).colorRes(android.R.color.black).sizeDp(20), null, null, null);
        // Section titles get a null listener, which also removes one left on a reused row.
        row.setOnClickListener(item.position == 0 ? new RowClickListener(this, position) : null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public RowHolder(View itemView) {
            super(itemView);
        }
    }

    public static final class HeaderClickListener implements View.OnClickListener {
        public final DrawerAdapter adapter;

        public HeaderClickListener(DrawerAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onClick(View view) {
            if (adapter.headingClickListener != null) {
                adapter.headingClickListener.openProfileOrLogin();
            }
        }
    }

    public static final class RowClickListener implements View.OnClickListener {
        public final DrawerAdapter adapter;
        public final int position;

        public RowClickListener(DrawerAdapter adapter, int position) {
            this.adapter = adapter;
            // position is the index in the full list, section titles and header included. For
            // example, with the header at 0 and a section at 1, the first entry reports 2.
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // A null itemClickListener makes entry taps do nothing.
            if (adapter.itemClickListener != null) {
                adapter.itemClickListener.onChanged(position);
            }
        }
    }
}
