package app.library;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.viewerlib.Viewerlib;
import com.android.viewerlib.constant.VIEWERBroadcastConstant;

/**
 * ViewerHelper registers instances of this class for the viewer library's broadcast actions. Of
 * those, the viewer sends VIEWER_CLIP_CREATED (with "clip_id") once a clip is saved: the new clip
 * is then opened, once however many helpers registered a receiver.
 */
public final class ViewerBroadcastReceiver extends BroadcastReceiver {
    private static String lastClipId;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (VIEWERBroadcastConstant.VIEWER_CLIP_CREATED.equals(intent.getAction())) {
            String clipId = intent.getStringExtra("clip_id");
            if (clipId != null && !clipId.equals(lastClipId)) {
                lastClipId = clipId;
                Viewerlib.getInstance().openClip(context, clipId);
            }
        }
    }
}
