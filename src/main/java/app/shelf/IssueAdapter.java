/*
 * Binds a list of IssueEntry objects to issue_item cards for ShelfTitleIssuesActivity. getView
 * fills an IssueViewHolder with the title, a relative date and a cover image. It gives each card
 * an IssueClickListener that reports the chosen issue through issueListener, which must be set for
 * clicks to do anything.
 */
package app.shelf;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.wl.paidlib.R;
import android.paidlib.activity.ShelfTitleIssuesActivity;
import android.wl.paidlib.helper.Helper;

import app.model.IssueEntry;

import com.androidquery.AQuery;

import java.util.ArrayList;

public final class IssueAdapter extends BaseAdapter
{
    /**
     * Raw list; getView casts each element to IssueEntry.
     */
    public ArrayList issues;
    public final Context context;
    /**
     * Left null by the constructor; IssueClickListener ignores clicks until it is assigned.
     */
    public IssueSelectionListener issueListener;

    public IssueAdapter(ShelfTitleIssuesActivity activity, ArrayList issuesArray) {
        this.issues = issuesArray;
        this.context = activity;
        new ProgressDialog(activity);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View itemView;
        itemView = ((LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.issue_item, null);
        IssueViewHolder entry;
        // A holder is built and tagged only for a new row; a recycled convertView reuses the
        // holder already in its tag.
        if(convertView == null) {
            entry = new IssueViewHolder();
            entry.coverImage = itemView.findViewById(R.id.ivProduct);
            entry.cardView = itemView.findViewById(R.id.cv);
            entry.titleText = itemView.findViewById(R.id.tvTitle);
            entry.volumeText = itemView.findViewById(R.id.tvVolume);
            itemView.setTag(entry);
            convertView = itemView;
        }

        entry = (IssueViewHolder)convertView.getTag();
        IssueEntry issue = (IssueEntry)this.issues.get(position);
        String title = issue.title;
        // An empty or null title, or the literal text "null", clears titleText.
        if(title != null && !title.isEmpty() && !title.equalsIgnoreCase("null")) {
            entry.titleText.setText(title);
        } else {
            entry.titleText.setText("");
        }

        // The date line shows a time-ago string, or stays blank when Helper.isContainValue rejects
        // the date.
        if(Helper.isContainValue(issue.date)) {
            entry.volumeText.setText(Helper.getTimeAgoString(issue.date));
        } else {
            entry.volumeText.setText("");
        }

        try {
            String url;
            // The 300 cover is preferred, and the 150 one is used when the 300 one is rejected;
            // any exception leaves the cover unchanged, but the card still gets its click
            // listener.
            url = issue.images.getString("300");
            if(!Helper.isContainValue(url)) {
                url = issue.images.getString("150");
            }

            ((AQuery)new AQuery(entry.coverImage).id(entry.coverImage)).image(url, true, true);
        }
        catch(Exception exception) {
            exception.printStackTrace();
        }

        entry.cardView.setOnClickListener(new IssueClickListener(this, issue));

        return convertView;
    }


    @Override
    public final int getCount() {
        return this.issues.size();
    }

    @Override
    public final Object getItem(int position) {
        // Returns the position itself, not the entry.
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }
}
