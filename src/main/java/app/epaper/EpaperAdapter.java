/*
 * Turns the fragment's flat list of EpaperEntry items into grid rows, with one view type per entry
 * type: headers, issue cards, ad slots and info banners. getItemViewType maps each entry's type
 * string to a number. onCreateViewHolder picks a layout from that number, and onBindViewHolder
 * fills only the views that IssueViewHolder looked up for it. Issue cards get two click listeners,
 * and each issue bind also writes the chosen cover address into the fragment's coverUrl field.
 */
package app.epaper;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.wl.paidlib.R;
import android.wl.paidlib.helper.Helper;

import androidx.recyclerview.widget.RecyclerView;

import app.model.EpaperIssue;
import app.viewer.AppConfig;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public final class EpaperAdapter extends RecyclerView.Adapter {
    public final EpaperHomeFragment fragment;
    /**
     * The same list object that the fragment fills, since the constructor keeps the reference it
     * is given.
     */
    public final ArrayList entries;

    public EpaperAdapter(EpaperHomeFragment fragment, ArrayList entries) {
        this.fragment = fragment;
        this.entries = entries;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        // Types 4 and 5, the bannerADs and topAD entries, use the footer layout. Every other type,
        // nativeADs included, uses the issue card layout.
        if (viewType == 4 || viewType == 5) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.footer, viewGroup, false);
        } else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.half_image_view, viewGroup, false);
        }
        return new IssueViewHolder(view, viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int itemViewType = getItemViewType(position);
        IssueViewHolder issueViewHolder = (IssueViewHolder) viewHolder;
        if (itemViewType == 2) {
            // Padding is in pixels. The cover's top padding comes from the fragment's static
            // bannerPadding, which its onCreate sets to 20.
            issueViewHolder.rootView.setPadding(15, 0, 15, 50);
            issueViewHolder.coverImage.setPadding(0, EpaperHomeFragment.bannerPadding, 0, 0);
            EpaperIssue epaperIssue = ((EpaperEntry) this.entries.get(position)).issue;
            String title = epaperIssue.title;
            // Every occurrence of both configured strings is removed, not only at the ends. With a
            // prefix of "Daily ", the title "Daily News" shows as "News".
            String displayTitle = title.replace(AppConfig.getInstance().prefixTitleToRemove, "").replace(AppConfig.getInstance().suffixTitleToRemove, "");
            issueViewHolder.titleText.setText(displayTitle); //title
            issueViewHolder.dateText.setText(Helper.getVolumeDate(epaperIssue.date)); //date

            // Prefer the main image, fall back to the alternate one when it is empty
            fragment.coverUrl = epaperIssue.imageUrl;
            if (!Helper.isContainValue(fragment.coverUrl)) {
                fragment.coverUrl = epaperIssue.fallbackImageUrl;
            }
            // A cover is loaded only when the address is non-null, non-empty and not the literal
            // text "false"; otherwise no load is started.
            if (!"false".equals(this.fragment.coverUrl) && this.fragment.coverUrl != null && !TextUtils.isEmpty(this.fragment.coverUrl)) {
                Picasso.get().load(this.fragment.coverUrl).error(R.drawable.placeholder_epaper_listing).placeholder(R.drawable.placeholder_epaper_listing).into(issueViewHolder.coverImage);
            }
            issueViewHolder.readButton.setBackgroundColor(Color.WHITE);
            issueViewHolder.readButton.setRadius(4);
            issueViewHolder.readButton.setBorderWidth(1);
            issueViewHolder.readButton.setBorderColor(Color.BLACK);
            issueViewHolder.readButton.setFocusBackgroundColor(Color.parseColor("#dddddd"));
            issueViewHolder.readButton.setTextColor(Color.BLACK);

            // IssueViewHolder sets this button GONE and nothing here shows it again. The card's
            // own listener, set on the next step, opens the issue's details screen.
            issueViewHolder.readButton.setOnClickListener(new IssueReadClickListener(this, epaperIssue));

            issueViewHolder.rootView.setOnClickListener(new IssueOpenClickListener(this, epaperIssue));
        } else if (itemViewType == 1) {
            // A header shows only its sub-collection's name.
            issueViewHolder.coverImage.setVisibility(View.GONE);
            issueViewHolder.dateText.setVisibility(View.GONE);
            issueViewHolder.titleText.setText(((EpaperEntry) this.entries.get(position)).title);
        } else if (itemViewType == 3 || itemViewType == 4 || itemViewType == 5) {
        } else if (itemViewType == 6) {
            // An info banner shows only its text, given as HTML.
            issueViewHolder.coverImage.setVisibility(View.GONE);
            issueViewHolder.dateText.setVisibility(View.GONE);
            // Legacy HTML mode turns the banner's markup into styled text.
            issueViewHolder.titleText.setText(Html.fromHtml(((EpaperEntry) this.entries.get(position)).title, Html.FROM_HTML_MODE_LEGACY));
        }
    }

    @Override
    public final int getItemCount() {
        return this.entries.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Matching ignores case and is tried in order. A type that none of these match, such as
        // "value", gives 2, the issue card. For example, "Header" gives 1 and "topAD" gives 5.
        if (this.entries != null && this.entries.size() > 0 && ((EpaperEntry) this.entries.get(position)).type.equalsIgnoreCase("header")) {
            return 1;
        }
        if (this.entries != null && this.entries.size() > 0 && ((EpaperEntry) this.entries.get(position)).type.equalsIgnoreCase("nativeADs")) {
            return 3;
        }
        if (this.entries != null && this.entries.size() > 0 && ((EpaperEntry) this.entries.get(position)).type.equalsIgnoreCase("bannerADs")) {
            return 4;
        }
        if (this.entries != null && this.entries.size() > 0 && ((EpaperEntry) this.entries.get(position)).type.equalsIgnoreCase("topAD")) {
            return 5;
        }
        if (this.entries != null && this.entries.size() > 0 && ((EpaperEntry) this.entries.get(position)).type.equalsIgnoreCase("info_banner")) {
            return 6;
        }
        return 2;
    }
}
