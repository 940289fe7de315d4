package com.android.viewerlib.utility;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The viewer's broadcast receiver; it counts how often the download service was retried.
 */
public class RWBroadcastReceiver extends BroadcastReceiver {
    public static int downloadserviceRetryCount;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
