package app.library;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import app.storage.SessionStore;

import com.android.viewerlib.Viewerlib;

/**
 * Ends the library session when the server answers that it is no longer valid (error code 1001),
 * which the library's screens broadcast with the action "android.SessionExpiredReceiver".
 */
public final class SessionExpiredReceiver extends BroadcastReceiver {
    public static final String ACTION = "android.SessionExpiredReceiver";

    private static Context registeredOn;

    /** Registered once per application, on its context, when the library starts. */
    public static synchronized void register(Context context) {
        Context app = context.getApplicationContext();
        if (registeredOn == app) {
            return;
        }
        registeredOn = app;
        IntentFilter filter = new IntentFilter(ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            app.registerReceiver(new SessionExpiredReceiver(), filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            app.registerReceiver(new SessionExpiredReceiver(), filter);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        SessionStore.clear(context);
        Viewerlib.getInstance().dologout(context);
    }
}
