/*
 * Shows a list of Clips as image views, loading each thumbnail with Picasso. Each view gets a
 * click listener that holds the list and its position and opens RWClipGalleryActivity there.
 */
package com.android.viewerlib.clips;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The clip grid: one thumbnail per clip; a tap opens the clip gallery at that clip.
 */
public class ClipListAdapter extends BaseAdapter {
    private final Context context;
    private ArrayList<Clips> clips;
    private final boolean showDelete;

    public ClipListAdapter(Context context, ArrayList<Clips> clips, Boolean showDelete) {
        this.context = context;
        this.clips = clips;
        this.showDelete = Boolean.TRUE.equals(showDelete);
    }

    /**
     * This only swaps the list; the caller must call notifyDataSetChanged for the grid to redraw.
     */
    public void setList(ArrayList<Clips> clips) {
        this.clips = clips;
    }

    @Override
    public int getCount() {
        // clips must not be null, or this throws.
        return clips.size();
    }

    @Override
    public Object getItem(int position) {
        return clips.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled ImageView is reused; any other view is replaced with a new one.
        ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        image.setAdjustViewBounds(true);
        String url = clips.get(position).getThumbUrl();
        if (url != null && !url.isEmpty()) {
            Picasso.get().load(url).into(image);
        } else {
            // Cancelling keeps an earlier load for the recycled view from filling it with another
            // clip's thumbnail.
            Picasso.get().cancelRequest(image);
            image.setImageDrawable(null);
        }
        // A new listener on each bind captures the current list, so a later setList reaches a row
        // only when it is bound again.
        image.setOnClickListener(new ClipClickListener(context, clips, position));
        return image;
    }

    /**
     * Opens the gallery at its position within the list it was given.
     */
    public static final class ClipClickListener implements View.OnClickListener {
        private final Context context;
        private final ArrayList<Clips> clips;
        private final int position;

        public ClipClickListener(Context context, ArrayList<Clips> clips, int position) {
            this.context = context;
            this.clips = clips;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            RWClipGalleryActivity.open(context, clips, position);
        }
    }
}
