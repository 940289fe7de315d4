/*
 * Binds CollectionItem issues to card rows. Each row gets a title, a price label, a cover image
 * for the "300" key and two listeners. A card click goes to VolumeClickListener and a toolbar menu
 * item goes to IssueMenuListener. Both listeners get this adapter so they can reach its context
 * and its useAlternateTitle flag. Rows are reused by holder tag, as in the other list adapters.
 */
package app.shelf2;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.wl.paidlib.R;
import android.paidlib.activity.AllIssuesActivity;
import android.wl.paidlib.helper.Helper;

import java.util.ArrayList;

import app.model.CollectionItem;

public final class IssueListAdapter extends BaseAdapter {

    public final Context context;
    public ArrayList<CollectionItem> issues;
    /**
     * Set to false in the constructor and final, so the name shown is issue.name and
     * VolumeClickListener always opens the volume screen.
     */
    public final Boolean useAlternateTitle;

    public IssueListAdapter(AllIssuesActivity context, ArrayList<CollectionItem> issues) {
        this.issues = issues;
        this.context = context;
        useAlternateTitle = false;
        new ProgressDialog(context);
    }

    @Override
    public int getCount() {
        return issues.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the issue.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View element = inflater.inflate(R.layout.issue_item, null);
        CollectionItem issue = issues.get(position);
        // Read once and used both for the price label and for the menu listener.
        double price = issue.getPrice();

        if (view == null) {
            IssueViewHolder holder = new IssueViewHolder();
            holder.cardView = element.findViewById(R.id.cv);
            holder.productImage = element.findViewById(R.id.ivProduct);
            holder.titleText = element.findViewById(R.id.tvTitle);
            holder.volumeText = element.findViewById(R.id.tvVolume);
            holder.menuToolbar = element.findViewById(R.id.toolbar);
            element.setTag(holder);
            view = element;
        }
        IssueViewHolder holder = (IssueViewHolder) view.getTag();

        String name = useAlternateTitle ? issue.alternateName : issue.name;
        // Newspapers show newspaperName instead; a null type would throw here.
        if (issue.type.equalsIgnoreCase("newspaper"))
            holder.titleText.setText(issue.newspaperName);
        else
            holder.titleText.setText(name);

        if (price > 0){
            // When setDiscountedPriceV2 returns false, the plain price is shown, for example 49
            // becomes "INR 49.00".
            if (!Helper.setDiscountedPriceV2(holder.volumeText, issue))
                holder.volumeText.setText("INR " +String.format("%.2f",price));
        }
        else
            holder.volumeText.setText("Free");

        // The URL for key "300" is also what IssueMenuListener receives as its imageUrl.
        String url = issue.getImageUrl("300");
        Helper.loadImage(context, url, holder.productImage, null);

        // Listeners are replaced on each bind, so a reused row acts on the issue it now shows.
        holder.cardView.setOnClickListener(new VolumeClickListener(this, issue));
        holder.menuToolbar.setOnMenuItemClickListener(new IssueMenuListener(this, issue, url, price));

        return view;
    }

}
