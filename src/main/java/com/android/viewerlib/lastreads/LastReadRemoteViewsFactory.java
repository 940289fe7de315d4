/*
 * Supplies the rows of a home-screen widget list that shows the documents returned by
 * Document.getAllDocuments. onDataSetChanged reloads that list on each refresh, and getCount and
 * getViewAt read from it. Each row shows a thumbnail and the document name. The thumbnail comes
 * from a saved file first, then from the document's thumb URL, then from the shared placeholder
 * ViewerClass.img_not_found. Tapping a row's image sends a fill-in intent that carries the
 * document.
 */
package com.android.viewerlib.lastreads;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.android.viewerlib.R;
import com.android.viewerlib.downloadmanager.PathHelper;
import com.android.viewerlib.helper.Helper;
import com.android.viewerlib.utility.Document;
import com.android.viewerlib.utility.RWViewerLog;
import com.android.viewerlib.utility.ViewerClass;

import java.io.File;
import java.util.ArrayList;

class LastReadRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    private static final String TAG = "com.readwhere.app.v3.widget.LastReadRemoteViewsFactory";
    private ArrayList<Document> _documentArrList = new ArrayList<>();
    private Context mContext;
    private int mAppWidgetId;


    public LastReadRemoteViewsFactory(Context context, Intent intent) {
        mContext = context;
        // Falls back to INVALID_APPWIDGET_ID when the launching intent has no widget id extra.
        mAppWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);
    }

    public void onCreate() {
    }

    public void onDataSetChanged() {
        // Replaces the list object instead of filling it in place, so later getCount and getViewAt
        // calls see the new set.
        _documentArrList = Document.getAllDocuments();

        RWViewerLog.d(TAG, "onDataSetChanged array count>>>"+_documentArrList.size());
    }

    public void onDestroy() {
        _documentArrList.clear();
    }

    public int getCount() {
        return _documentArrList.size();
    }

    public RemoteViews getViewAt(int position) {
        // Build a widget item showing the document's thumb and name.
        RemoteViews rv = new RemoteViews(mContext.getPackageName(),
                R.layout.last_read_widget_item);


        // With an empty list, the bare layout is returned with no image, text or click intent set.
        if(_documentArrList !=null && _documentArrList.size() >0) {

            RWViewerLog.d(TAG, "array count>>>"+_documentArrList.size());

            Document document = _documentArrList.get(position);


            // Builds the path of the document's saved thumbnail from its volume id; a network
            // fetch happens only when that file is missing.
            String pathPerDoc = PathHelper.getPerpdfThumbFullPath(mContext,document.get_VID(),1);
            RWViewerLog.d(TAG,"thumb file>>"+pathPerDoc);
            File thumbPerDoc = new File(pathPerDoc);
            Bitmap bitmap = null;

            if(thumbPerDoc.exists()){

                RWViewerLog.d(TAG, "creating bitmap from saved file  >>"+document.get_name());
                    bitmap = Helper.getBitmapFromFilePath(thumbPerDoc);
            }else if (document.get_thumbURL() != null) {

                RWViewerLog.d(TAG, "creating bitmap from url  >>"+document.get_name());
                    bitmap = Helper.getBitmapFromURL(document.get_thumbURL());
            }

            // Covers a failed decode or download, and also a document with neither a saved thumb
            // nor a URL.
            if (bitmap == null) {
                    bitmap = ViewerClass.img_not_found;
            }


            rv.setImageViewBitmap(R.id.iv_item_image, bitmap);
            rv.setTextViewText(R.id.tv_item_name, document.get_name());

            Bundle extras = new Bundle();
            extras.putSerializable("document", document);
            Intent fillInIntent = new Intent();
            fillInIntent.putExtras(extras);
            // Only the image is clickable. The widget merges these extras into its template
            // pending intent, so a tap delivers this Serializable document under the key
            // "document".
            rv.setOnClickFillInIntent(R.id.iv_item_image, fillInIntent);



        }

        // Return the remote views object.
        return rv;
    }

    public RemoteViews getLoadingView() {
        // No custom loading view; the default one is used.
        return null;
    }

    public int getViewTypeCount() {
        return 1;
    }

    public long getItemId(int position) {
        // Ids are positions, so they shift whenever the list changes, which is why hasStableIds
        // returns false.
        return position;
    }

    public boolean hasStableIds() {
        return false;
    }

}
