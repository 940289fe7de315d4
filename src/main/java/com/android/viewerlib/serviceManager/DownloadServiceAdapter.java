/*
 * A CursorAdapter over download-queue rows. Each row is a padded TextView showing the name, or the
 * vid when the name is null, and "done / total" pages. bindView attaches new listeners that carry
 * the row's own values, so taps act on that row and not on the cursor's later position. The cursor
 * needs the columns vid, name, downloadPages, totalPages, _id and thumbURL; getColumnIndexOrThrow
 * throws IllegalArgumentException if one is missing.
 */
package com.android.viewerlib.serviceManager;

import android.content.Context;
import android.database.Cursor;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

/**
 * Rows of the download queue: name and progress; a tap opens the volume, a long press offers to
 * delete it. Rows hand the table's _id to the screen.
 */
public class DownloadServiceAdapter extends CursorAdapter {
    private final DownloadServiceActivity activity;

    public DownloadServiceAdapter(DownloadServiceActivity activity, Cursor cursor, int flags) {
        super(activity, cursor, flags);
        this.activity = activity;
    }

    public void update(Cursor cursor) {
        // changeCursor closes the previous cursor.
        changeCursor(cursor);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        TextView row = new TextView(context);
        // 12 dp converted to pixels: at density 2.0 this is 24 px.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        row.setPadding(pad, pad, pad, pad);
        return row;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // The cursor is moved to each row in turn, so its values must be read and captured now.
        String vid = cursor.getString(cursor.getColumnIndexOrThrow("vid"));
        String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
        int done = cursor.getInt(cursor.getColumnIndexOrThrow("downloadPages"));
        int total = cursor.getInt(cursor.getColumnIndexOrThrow("totalPages"));
        int id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
        ((TextView) view).setText((name == null ? vid : name) + "\n" + done + " / " + total);
        // New listeners on each bind, because recycled views would otherwise keep an older row's
        // values.
        view.setOnClickListener(new OpenListener(activity, vid, name, cursor.getString(cursor.getColumnIndexOrThrow("thumbURL"))));
        view.setOnLongClickListener(new DeleteListener(activity, id));
    }

    public static final class OpenListener implements View.OnClickListener {
        private final DownloadServiceActivity activity;
        private final String vid;
        private final String name;
        private final String thumbUrl;

        public OpenListener(DownloadServiceActivity activity, String vid, String name, String thumbUrl) {
            this.activity = activity;
            this.vid = vid;
            this.name = name;
            this.thumbUrl = thumbUrl;
        }

        @Override
        public void onClick(View v) {
            // Opening the volume is left to the activity.
            activity.openVolume(vid, name, thumbUrl);
        }
    }

    public static final class DeleteListener implements View.OnLongClickListener {
        private final DownloadServiceActivity activity;
        private final int id;

        public DeleteListener(DownloadServiceActivity activity, int id) {
            this.activity = activity;
            this.id = id;
        }

        @Override
        public boolean onLongClick(View v) {
            // The row's _id is passed, not the volume id.
            activity.deleteItem(id);
            // Returning true consumes the long press, so no click follows it.
            return true;
        }
    }
}
