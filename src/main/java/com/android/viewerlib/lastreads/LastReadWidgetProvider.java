package com.android.viewerlib.lastreads;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import com.android.viewerlib.R;
import com.android.viewerlib.Viewerlib;
import com.android.viewerlib.utility.Document;

/**
 * The last-reads home-screen widget: lists the last reads through LastReadWidgetService; a tap on a
 * read's cover comes back here and opens that volume in the viewer.
 */
public class LastReadWidgetProvider extends AppWidgetProvider {

    private static final String ACTION_OPEN = "com.android.viewerlib.lastreads.OPEN_LAST_READ";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            Intent adapter = new Intent(context, LastReadWidgetService.class)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            // Distinct data per widget, so each widget gets its own factory.
            adapter.setData(Uri.parse(adapter.toUri(Intent.URI_INTENT_SCHEME)));
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.last_read_widget);
            views.setRemoteAdapter(R.id.lv_last_reads, adapter);
            // Mutable, so the factory's fill-in intent (the row's "document") is merged in.
            Intent open = new Intent(context, LastReadWidgetProvider.class).setAction(ACTION_OPEN);
            views.setPendingIntentTemplate(R.id.lv_last_reads, PendingIntent.getBroadcast(context, 0, open,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE));
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_OPEN.equals(intent.getAction())) {
            Document doc = (Document) intent.getSerializableExtra("document");
            Viewerlib.getInstance().openViewer(context, "pdf", doc.get_VID(), false, doc.get_name(), doc.get_thumbURL());
        } else {
            super.onReceive(context, intent);
        }
    }
}
