/*
 * Shows the user's subscribed titles in the shared recent_item cell, each with its name and
 * 300-size cover. Each row gets a listener that holds the title id, and a tap starts
 * TitleDescriptionActivity for that title. Reused rows have their text, image and listener reset
 * on every call.
 */
package app.shelf2;

import android.content.Context;
import android.content.Intent;
import android.paidlib.activity.TitleDescriptionActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.wl.paidlib.R;
import android.wl.paidlib.helper.Helper;

import java.util.ArrayList;

import app.model.CollectionItem;

/**
 * The subscribed titles: name and cover per cell; a tap opens the title.
 */
public final class SubscriptionAdapter extends ArrayAdapter<CollectionItem> {
    public final Context context;

    public SubscriptionAdapter(Context context, ArrayList<CollectionItem> titles) {
        super(context, R.layout.recent_item, titles);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.recent_item, parent, false);
        CollectionItem title = getItem(position);
        ((TextView) row.findViewById(R.id.date)).setText(title.title);
        Helper.loadImage(context, title.getImageUrl("300"), row.findViewById(R.id.iv_latest_vol_image), null);
        // Only the title id is captured, so the listener does not keep the whole item alive.
        row.setOnClickListener(new OpenTitleListener(context, title.titleId));
        return row;
    }

    public static final class OpenTitleListener implements View.OnClickListener {
        public final Context context;
        public final String titleId;

        public OpenTitleListener(Context context, String titleId) {
            this.context = context;
            this.titleId = titleId;
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(context, TitleDescriptionActivity.class);
            // The detail screen receives the id under the extra "title_id", so that key has to
            // match what the screen reads.
            intent.putExtra("title_id", titleId);
            context.startActivity(intent);
        }
    }
}
