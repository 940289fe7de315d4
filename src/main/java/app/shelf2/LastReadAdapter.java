/*
 * Lists documents that were read offline in the shared recent_item cell, showing the name and
 * cover of each. A tap opens the document in the viewer again through ViewerHelper.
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

import com.android.viewerlib.utility.Document;

import java.util.ArrayList;

import app.library.ViewerHelper;

/**
 * The volumes read offline: name and cover per cell; a tap opens the volume again.
 */
public final class LastReadAdapter extends ArrayAdapter<Document> {
    public final Context context;

    public LastReadAdapter(Context context, ArrayList<Document> documents) {
        super(context, R.layout.recent_item, documents);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // An old row is reused when the list offers one, so only its contents and listener are
        // reset below.
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.recent_item, parent, false);
        Document document = getItem(position);
        ((TextView) row.findViewById(R.id.date)).setText(document.get_name());
        Helper.loadImage(context, document.get_thumbURL(), row.findViewById(R.id.iv_latest_vol_image), null);
        // The listener is replaced on every call, so a reused row opens the document it now shows.
        row.setOnClickListener(new OpenClickListener(context, document));
        return row;
    }

    public static final class OpenClickListener implements View.OnClickListener {
        public final Context context;
        public final Document document;

        public OpenClickListener(Context context, Document document) {
            this.context = context;
            this.document = document;
        }

        @Override
        public void onClick(View view) {
            // Documents always open as "pdf" and are not forced to download, with the cover passed
            // on as the thumbnail.
            new ViewerHelper(context).gotoViewer(document.get_VID(), false, "pdf", document.get_name(), document.get_thumbURL());
        }
    }
}
