package com.android.viewerlib.serviceManager;

import android.app.NotificationManager;
import android.content.Context;

/**
 * The download notifications, one per volume.
 */
public final class Notification {
    private static Notification instance;

    public static Notification getInstance() {
        if (instance == null) {
            instance = new Notification();
        }
        return instance;
    }

    public void clearNotification(Context context, String volumeId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null && volumeId != null) {
            manager.cancel(volumeId.hashCode());
        }
    }
}
