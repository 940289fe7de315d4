package app.library;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * ViewerHelper registers instances of this class for the viewer library's broadcast actions.
 */
public final class ViewerBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
