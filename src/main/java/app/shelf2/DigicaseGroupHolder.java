/*
 * Looks up the views of one digicase group row once, when the holder is made. It covers a title, a
 * caption, and for the one-time and subscribe parts a header, a nested list, a buy button and a
 * divider each.
 */
package app.shelf2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.wl.paidlib.R;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of one digicase group row (item_digicase_group_view).
 */
public final class DigicaseGroupHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView caption;
    public final TextView oneTimeHeader;
    public final TextView subscribeHeader;
    public final RecyclerView oneTimeList;
    public final RecyclerView subscribeList;
    public final Button buyOneTimeButton;
    public final Button buySubscribeButton;
    public final View oneTimeDivider;
    public final View subscribeDivider;

    public DigicaseGroupHolder(View view) {
        // Each lookup gives null if the inflated layout has no view with that id, so the layout
        // passed in must be item_digicase_group_view or one with the same ids.
        super(view);
        title = view.findViewById(R.id.tvGroupTitle);
        caption = view.findViewById(R.id.tvGroupCaption);
        oneTimeHeader = view.findViewById(R.id.tvOneTimeHeader);
        subscribeHeader = view.findViewById(R.id.tvSubscribeHeader);
        oneTimeList = view.findViewById(R.id.rvOneTime);
        subscribeList = view.findViewById(R.id.rvSubscribe);
        buyOneTimeButton = view.findViewById(R.id.btnBuyOneTime);
        buySubscribeButton = view.findViewById(R.id.btnBuySubscribe);
        oneTimeDivider = view.findViewById(R.id.oneTimeDivider);
        subscribeDivider = view.findViewById(R.id.subscribeDivider);
    }
}
