/*
 * Feeds Clips entries into rows of a layout the caller chooses. Each row shows the clip's
 * formatted creation date with its page number, and a thumbnail loaded with Picasso. The adapter
 * keeps its own reference to the list and takes the count from it. Rows are reused by holder tag:
 * a holder is built on a newly inflated row only when no view is passed in.
 */
package app.shelf2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.wl.paidlib.R;
import android.paidlib.activity.TitleDescriptionActivity;
import android.wl.paidlib.helper.Helper;

import androidx.annotation.NonNull;

import com.android.viewerlib.clips.Clips;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public final class ClipsAdapter extends ArrayAdapter<Clips> {

    public final int layoutResourceId;
    public final Context context;
    public final ArrayList<Clips> clips;


    public ClipsAdapter(TitleDescriptionActivity context, int layoutResourceId, ArrayList<Clips> clips) {
        super(context, layoutResourceId, clips);
        this.layoutResourceId = layoutResourceId;
        this.clips = clips;
        this.context = context;
    }

    @Override
    public int getCount() {
        return clips.size();
    }

    @NonNull
    @Override
    public View getView(int position, View view, @NonNull ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout passed in must contain R.id.date and R.id.iv_latest_vol_image, or the holder
        // fields are null and the setters below fail.
        View element = inflater.inflate(layoutResourceId, null);

        if (view == null) {
            VolumeViewHolder holder = new VolumeViewHolder();
            holder.dateText = element.findViewById(R.id.date);
            holder.thumbImage = element.findViewById(R.id.iv_latest_vol_image);
            element.setTag(holder);
            view = element;
        }
        VolumeViewHolder holder = (VolumeViewHolder) view.getTag();

        // Example: the date from Helper.getVolumeDate, then a new line "Page : 3" for a clip on
        // page 3.
        String createdDate = Helper.getVolumeDate(clips.get(position).getCreated()) + "\nPage : " + clips.get(position).getPageNum() ;
        holder.dateText.setText(createdDate);

        // The thumbnail URL is passed to Picasso as it is, with no check for a missing value.
        String url = clips.get(position).getThumbUrl();
        holder.thumbImage.requestLayout();
        Picasso.get().load(url).into(holder.thumbImage);

        return view;
    }
}
