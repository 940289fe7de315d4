package app.epaper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.wl.paidlib.R;

import androidx.recyclerview.widget.RecyclerView;

import mehdi.sakout.fancybuttons.FancyButton;

public final class IssueViewHolder extends RecyclerView.ViewHolder {
    public TextView dateText;
    public FancyButton readButton;
    public TextView titleText;
    public final View rootView;
    public ImageView coverImage;

    /**
     * Child views are looked up only for view types 1, 2 and 6, the header, the issue card and the
     * info banner. For ads and footers every field but rootView stays null, so binding must not touch
     * them.
     */
    public IssueViewHolder(View view, int viewType) {
        super(view);
        this.rootView = view;
        if (viewType == 1 || viewType == 2 || viewType == 6) {
            this.dateText = view.findViewById(R.id.date);
            this.readButton = view.findViewById(R.id.readButton);
            this.readButton.setVisibility(View.GONE);
            this.titleText = view.findViewById(R.id.title);
            this.coverImage = view.findViewById(R.id.iv_latest_vol_image);
        }
    }
}
