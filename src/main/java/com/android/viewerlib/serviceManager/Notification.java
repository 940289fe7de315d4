/*
 * Posts and removes one progress notification per volume id, using the id's hashCode as the
 * notification id. A later showNotification for the same volume therefore replaces the earlier
 * one, and clearNotification cancels it. The class keeps no state beyond its lazily built single
 * instance.
 */
package com.android.viewerlib.serviceManager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * The download notifications, one per volume; a tap opens My Downloads.
 */
public final class Notification {
    private static final String CHANNEL = "downloads";
    private static Notification instance;

    public static Notification getInstance() {
        if (instance == null) {
            instance = new Notification();
        }
        return instance;
    }

    /** Shows how many of the volume's pages are downloaded. */
    public void showNotification(Context context, String volumeId, String name, int pages, int totalPages) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O a notification needs an existing channel; creating one that already
            // exists keeps that channel, so repeating this on each progress update changes
            // nothing.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Downloads", NotificationManager.IMPORTANCE_LOW));
        }
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, DownloadServiceActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE);
        // For example, pages 12 of totalPages 40 shows "12 / 40 pages" with a bar 12/40 full, and
        // a null name falls back to the volume id as the title.
        manager.notify(volumeId.hashCode(), new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(name == null ? volumeId : name)
                .setContentText(pages + " / " + totalPages + " pages")
                .setProgress(totalPages, pages, false)
                .setContentIntent(open)
                .build());
    }

    public void clearNotification(Context context, String volumeId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null && volumeId != null) {
            manager.cancel(volumeId.hashCode());
        }
    }
}
