/*
 * Shows a title's earlier issues, each with its formatted date and a cover, in a row layout the
 * caller chooses. Rows have no tap handling here.
 */
package app.shelf2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.wl.paidlib.R;
import android.wl.paidlib.helper.Helper;

import java.util.ArrayList;

import app.model.EpaperIssue;

/**
 * The previous issues of a title: date and cover per cell, in the caller's row layout.
 */
public final class RecentIssueAdapter extends ArrayAdapter<EpaperIssue> {
    public final Context context;
    public final int layoutResourceId;

    public RecentIssueAdapter(Context context, int layoutResourceId, ArrayList<EpaperIssue> issues) {
        // A null list is swapped for a new empty one, so the adapter still works. Later changes
        // must then go through the adapter, since the caller has no reference to that list.
        super(context, layoutResourceId, issues == null ? new ArrayList<EpaperIssue>() : issues);
        this.context = context;
        this.layoutResourceId = layoutResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The caller's layout must contain views with the ids "date" and "iv_latest_vol_image",
        // which are looked up below.
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutResourceId, parent, false);
        EpaperIssue issue = getItem(position);
        ((TextView) row.findViewById(R.id.date)).setText(Helper.getVolumeDate(issue.date));
        // The fallback image is used whenever Helper.isContainValue rejects imageUrl.
        Helper.loadImage(context, Helper.isContainValue(issue.imageUrl) ? issue.imageUrl : issue.fallbackImageUrl,
                row.findViewById(R.id.iv_latest_vol_image), null);
        return row;
    }
}
